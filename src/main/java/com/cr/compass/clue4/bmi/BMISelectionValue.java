/*
 * Holds a selection id as a double, set by constructor or setValue, defaulting to 0, and returns
 * it truncated to int.
 */
package com.cr.compass.clue4.bmi;

import com.cr.compass.external.ExternalSelectionValue;

public class BMISelectionValue implements ExternalSelectionValue {
	private double value = 0.0;

	public BMISelectionValue(){
	}

	public BMISelectionValue(int x){
		value = x;
	}

	public int getSelectionId() {
		return (int)value;
	}

	public void setValue(int x){
		value = x;
	}
}
