package com.obnedor.business.report.dao.reportdesign;

/**
 * A path from a dictionary field into another file: the file path and the dictionary path.
 */
public class ReportForeignPath {

	private String filePath;

	private String dictionayPath;

	public ReportForeignPath(String filePath, String dictionayPath) {
		this.filePath = filePath;
		this.dictionayPath = dictionayPath;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getDictionayPath() {
		return dictionayPath;
	}

	/**
	 * Both fields are set only in the constructor, so a copy sharing the same strings cannot be
	 * changed through the original.
	 */
	@Override
	public ReportForeignPath clone() {
		return new ReportForeignPath(getFilePath(), getDictionayPath());
	}
}
