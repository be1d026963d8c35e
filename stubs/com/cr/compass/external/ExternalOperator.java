package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: the host creates an operator by its class name and
 * calls evaluate with the rule's values in order.
 */
public interface ExternalOperator {
	ExternalValue evaluate(ExternalValue[] values) throws ExternalException;
}
