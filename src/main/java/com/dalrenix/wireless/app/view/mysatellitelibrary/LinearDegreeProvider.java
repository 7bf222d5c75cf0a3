/*
 * Spreads the children from 0 to totalDegrees inclusive, in equal steps.
 */
package com.dalrenix.wireless.app.view.mysatellitelibrary;

import com.dalrenix.wireless.app.view.mysatellitelibrary.interfaces.IDegreeProvider;

public class LinearDegreeProvider implements IDegreeProvider {

	@Override
	public float[] getDegrees(int childCount, float totalDegrees) {
		float[] degrees;
		if(childCount < 1) {
			degrees = new float[]{};
		} else if (childCount == 1){
			// A single child always sits at 45, whatever totalDegrees is, which also avoids
			// dividing by a zero step count.
			degrees = new float[]{45};
		} else {
			int stepCount = childCount - 1;
			degrees = new float[childCount];
			// For example, 3 children over 90 degrees give a step of 45, placing them at 0, 45 and
			// 90.
			float avgDegree = totalDegrees / stepCount;
			for (int i = 0; i < childCount; i++) {
				int temp = i;
				degrees[i] = temp * avgDegree;
			}
		}
		return degrees;
	}
}
