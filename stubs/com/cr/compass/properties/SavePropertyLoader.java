package com.cr.compass.properties;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the host rule engine's property loader: reads the properties file at the path on
 * every call.
 */
public class SavePropertyLoader {

	/**
	 * @param cached not used: this stand-in keeps nothing between calls
	 * @return the file's properties, or null when it cannot be read
	 */
	public static Properties getInstance(boolean cached, String path) {
		try (InputStream in = new FileInputStream(path)) {
			Properties properties = new Properties();
			properties.load(in);
			return properties;
		} catch (IOException e) {
			return null;
		}
	}
}
