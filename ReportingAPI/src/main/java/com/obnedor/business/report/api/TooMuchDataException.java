package com.obnedor.business.report.api;

/**
 * Used to indicate to the caller that too much data was requested.
 * This is intended to be used with downloads, which may not be able 
 * to create a complete file due to any number of environmental constraints.
 *
 */
public class TooMuchDataException extends Exception {
	private static final long serialVersionUID = 1L;

	public TooMuchDataException() {
	}

	public TooMuchDataException(String message, Throwable cause) {
		super(message, cause);
	}

	public TooMuchDataException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		// Lets a caller turn off suppression or stack trace capture, for example when this
		// exception is thrown often.
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public TooMuchDataException(String message) {
		super(message);
	}

	public TooMuchDataException(Throwable cause) {
		super(cause);
	}
}
