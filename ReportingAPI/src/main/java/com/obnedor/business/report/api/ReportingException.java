/*
 * Checked exception that the reporting service interfaces declare for failures, built from a
 * message with an optional underlying cause.
 */
package com.obnedor.business.report.api;

public class ReportingException extends Exception {
	private static final long serialVersionUID = 1L;
	
    public ReportingException(String message) {
        super(message);
    }
    
    public ReportingException(String message, Throwable cause) {
        super(message, cause);
    }
}
