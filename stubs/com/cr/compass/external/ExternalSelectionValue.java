package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: the id of a chosen entry of a selection list.
 */
public interface ExternalSelectionValue extends ExternalValue {
	int getSelectionId();
}
