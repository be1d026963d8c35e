package com.cr.compass.exception;

/**
 * Stand-in for the host rule engine's API: an operation failure known by its code.
 */
public class CompassOperationException extends Exception {

	public CompassOperationException(int code) {
		super("operation failed with code " + code);
	}
}
