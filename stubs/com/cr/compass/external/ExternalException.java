package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: the failure an operator reports to the host.
 */
public class ExternalException extends Exception {

	public ExternalException(Exception cause) {
		super(cause);
	}
}
