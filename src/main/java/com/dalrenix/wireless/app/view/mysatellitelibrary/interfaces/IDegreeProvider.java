/*
 * Strategy that computes one angle per child from a total sweep angle.
 */
package com.dalrenix.wireless.app.view.mysatellitelibrary.interfaces;

public interface IDegreeProvider {
	float[] getDegrees(int childCount, float totalDegrees);
}
