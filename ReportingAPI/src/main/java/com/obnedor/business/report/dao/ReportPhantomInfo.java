/*
 * Carries what is known of a report running in the background: its process id, the report's id and
 * name, a message and a ReportStatus. All five fields start null. ReportPhantomAdminInfo extends
 * it with an average CPU figure kept as a string.
 */
package com.obnedor.business.report.dao;

/**
 * A report running as a background (phantom) process.
 */
public class ReportPhantomInfo {
	private String processId;
	private String reportId;
	private String name;
	private String message;
	private ReportStatus status;

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ReportStatus getStatus() {
		return status;
	}

	public void setStatus(ReportStatus status) {
		this.status = status;
	}
}
