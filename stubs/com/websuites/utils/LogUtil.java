/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.utils;

import java.util.logging.Logger;

public class LogUtil {
	private static final Logger LOGGER = Logger.getLogger("websuites");

	public static void info(String message) {
		LOGGER.info(message);
	}
}
