package com.cr.compass.external;

/**
 * Stand-in for the host rule engine's API: any value that the host hands to an operator or gets
 * back from it.
 */
public interface ExternalValue {
}
