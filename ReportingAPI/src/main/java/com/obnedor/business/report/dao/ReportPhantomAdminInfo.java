package com.obnedor.business.report.dao;

/**
 * Running report with the admin-only average CPU use of its process.
 */
public class ReportPhantomAdminInfo extends ReportPhantomInfo {
	/**
	 * Kept as text exactly as set; no parsing or range check is done.
	 */
	private String averageCPU;

	public String getAverageCPU() {
		return averageCPU;
	}

	public void setAverageCPU(String averageCPU) {
		this.averageCPU = averageCPU;
	}
}
