/*
 * Holds the operator's result as a double, taken from a Result at construction or set afterwards,
 * and 0 when neither happens.
 */
package com.cr.compass.externalfunction.bmi;

import com.cr.compass.external.ExternalNumericValue;

/**
 * The extra mortality that the operator hands back: a Result's double value, or an error code.
 */
public class BMINumericValue implements ExternalNumericValue {
	private double value = 0;

	public BMINumericValue() {
	}

	public BMINumericValue(Result result) {
		this.value = result.doubleValue();
	}

	public double getValue() {
		return value;
	}

	/**
	 * Package-private, so only classes of this package can set the value after construction.
	 */
	void setValue(double value) {
		this.value = value;
	}
}
