/*
 * Lets tests call an operator with plain numbers and selection ids and read back a double.
 * evaluate is the only call into the operator, and n and s build its arguments.
 */
package com.cr.compass;

import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalNumericValueImpl;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;

/**
 * Builds the values that the host hands to an operator, and calls the operator as the host does.
 */
public final class Values {

	public static ExternalValue n(double value) {
		return new ExternalNumericValueImpl(value);
	}

	/**
	 * ExternalSelectionValue has one abstract method, so a lambda can return the id.
	 */
	public static ExternalValue s(int id) {
		return (ExternalSelectionValue) () -> id;
	}

	/**
	 * The result is cast to a number; an operator that returns another kind of value fails the
	 * test with ClassCastException.
	 */
	public static double evaluate(ExternalOperator operator, ExternalValue... values) throws ExternalException {
		return ((ExternalNumericValue) operator.evaluate(values)).getValue();
	}
}
