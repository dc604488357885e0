package com.obnedor.business.report.dao.reportdesign;

/**
 * The sort of one dictionary field: "A" for ascending, "D" for descending.
 */
public class ReportSortInfo {

	private String sortDictionary;

	private String sortDirection;

	/**
	 * The direction is not checked here. setSortInfo maps anything other than "A" or "D" to NONE
	 * on the columns, while this entry keeps its text.
	 */
	public ReportSortInfo(String sortDictionary, String sortDirection) {
		this.sortDictionary = sortDictionary;
		this.sortDirection = sortDirection;
	}

	public String getSortDictionary() {
		return sortDictionary;
	}

	public String getSortDirection() {
		return sortDirection;
	}
}
