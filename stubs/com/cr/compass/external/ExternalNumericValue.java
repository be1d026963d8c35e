package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: a number.
 */
public interface ExternalNumericValue extends ExternalValue {
	double getValue();
}
