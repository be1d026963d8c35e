/*
 * Carries a double for the host; the setter takes an int, so a value set later has no fraction.
 */
package com.cr.compass.clue4.bmi;

import com.cr.compass.external.ExternalNumericValue;

public class BMINumericValue implements ExternalNumericValue {
	private double value = 0.0;

	public BMINumericValue(){
	}

	public BMINumericValue(double x){
		value = x;
	}

	public double getValue() {
		return value;
	}

	public void setValue(int x){
		value = x;
	}
}
