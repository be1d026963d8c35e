package com.cr.compass.exception;

import com.cr.compass.log.JLog;

/**
 * Stand-in for the host rule engine's handler of fatal failures: logs the failure and returns, so
 * the caller goes on.
 */
public class FatalExceptionManager {

	public static void handle(Exception e) {
		JLog.error(32768, e.getMessage());
	}
}
