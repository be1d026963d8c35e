package com.cr.compass.log;

import java.io.File;

/**
 * Stand-in for the host rule engine's environment: its home folder is the environment variable
 * COMPASS_DIR, or the working folder when that is unset.
 */
public class Environment {
	public static final String FILE_SEPARATOR = File.separator;

	public static final String COMPASS_DIR = System.getenv("COMPASS_DIR") != null
			? System.getenv("COMPASS_DIR") : System.getProperty("user.dir");
}
