/*
 * Wraps a double for the host; the constructor keeps a fraction, while the int setter cannot carry
 * one.
 */
package com.cr.compass.swissre.bmi;

import com.cr.compass.external.ExternalNumericValue;

/**
 * Numeric value holding a double, 0 when unset.
 */
public class BMINumericValue implements ExternalNumericValue {
	private double value = 0;
	
	public BMINumericValue() {}
	
	public BMINumericValue(double value) {
		this.value = value;
	}

	@Override
	public double getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
