/*
 * Holds a selection stored as a double. getSelectionId casts it back to int, and it defaults to 0
 * when nothing is set.
 */
package com.cr.compass.swissre.bmi;

import com.cr.compass.external.ExternalSelectionValue;

public class BMISelectionValue implements ExternalSelectionValue {
	private double value = 0;
	
	public BMISelectionValue() {}
	
	public BMISelectionValue(int value) {
		this.value = value;
	}

	@Override
	public int getSelectionId() {
		return (int)value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
