package com.intuit.dms.framework.logging;

import java.util.logging.Level;

/**
 * Stand-in for the logger of the maker's framework module eclipse.framework.Logging: each call is
 * handed on to java.util.logging, errors as SEVERE and debug messages as FINE.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(java.util.logging.Logger.getLogger(type.getName()));
	}

	public void error(Object message) {
		logger.log(Level.SEVERE, String.valueOf(message));
	}

	public void error(Object message, Throwable cause) {
		logger.log(Level.SEVERE, String.valueOf(message), cause);
	}

	public void debug(Object message) {
		logger.log(Level.FINE, String.valueOf(message));
	}
}
