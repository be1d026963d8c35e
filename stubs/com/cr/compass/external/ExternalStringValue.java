package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: a text.
 */
public interface ExternalStringValue extends ExternalValue {
	String getValue();
}
