/*
 * Returns the fixed angle array given at construction and ignores totalDegrees.
 */
package com.dalrenix.wireless.app.view.mysatellitelibrary;

import com.dalrenix.wireless.app.view.mysatellitelibrary.interfaces.IDegreeProvider;

public class ArrayDegreeProvider implements IDegreeProvider {
	
	private float[] degrees;
	
	public ArrayDegreeProvider(float[] degrees) {
		this.degrees = degrees;
	}

	@Override
	public float[] getDegrees(int childCount, float totalDegrees) {
		// A null array is returned unchecked, while a non-null array must hold exactly one angle
		// per child.
		if (degrees != null && degrees.length != childCount) 
			throw new IllegalArgumentException("");
		return degrees;
	}
}
