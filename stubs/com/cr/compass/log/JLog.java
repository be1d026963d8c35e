package com.cr.compass.log;

/**
 * Stand-in for the host rule engine's log: writes each message with its level to standard error.
 */
public class JLog {

	public static void error(int level, String message) {
		System.err.println("ERROR [" + level + "] " + message);
	}

	public static void info(int level, String message) {
		System.err.println("INFO [" + level + "] " + message);
	}
}
