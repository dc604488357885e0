/*
 * Checks that a ReportingException built with a message and a cause gives back that message and
 * the very same cause object.
 */
package com.obnedor.business.report.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ReportingExceptionTest {

	@Test
	void reportingExceptionKeepsItsMessageAndCause() {
		IllegalStateException cause = new IllegalStateException("record locked");
		ReportingException e = new ReportingException("cannot read design 7", cause);
		assertEquals("cannot read design 7", e.getMessage());
		assertSame(cause, e.getCause());
	}
}
