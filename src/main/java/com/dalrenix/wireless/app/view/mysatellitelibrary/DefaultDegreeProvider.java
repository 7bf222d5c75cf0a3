/*
 * Spreads the children evenly across totalDegrees and returns one angle per child.
 */
package com.dalrenix.wireless.app.view.mysatellitelibrary;

import com.dalrenix.wireless.app.view.mysatellitelibrary.interfaces.IDegreeProvider;

public class DefaultDegreeProvider implements IDegreeProvider {

	@Override
	public float[] getDegrees(int childCount, float totalDegrees) {
		float[] degrees;
		if(childCount < 1) {
			degrees = new float[]{};
		} else {
			// Fewer than four children are inset from both ends: 3 children over 90 give 22.5, 45
			// and 67.5. Four or more children reach both ends: 4 over 90 give 0, 30, 60 and 90.
			int stepCount = (childCount < 4) ? (childCount + 1) : (childCount - 1);
			degrees = new float[childCount];
			float avgDegree = totalDegrees / stepCount;
			for (int i = 0; i < childCount; i++) {
				int temp = (childCount < 4) ? i + 1 : i;
				degrees[i] = temp * avgDegree;
			}
		}
		return degrees;
	}
}
