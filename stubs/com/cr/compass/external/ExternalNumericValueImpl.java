package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: a number built from a double.
 */
public class ExternalNumericValueImpl implements ExternalNumericValue {
	private final double value;

	public ExternalNumericValueImpl(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
