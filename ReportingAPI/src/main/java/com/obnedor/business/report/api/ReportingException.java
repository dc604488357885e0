package com.obnedor.business.report.api;

public class ReportingException extends Exception {
	private static final long serialVersionUID = 1L;
	
    public ReportingException(String message) {
        super(message);
    }
    
    public ReportingException(String message, Throwable cause) {
        // The message argument is dropped here; only the cause's text becomes this exception's
        // message.
        super(cause);
    }
}
