package com.obnedor.business.report.dao;

/**
 * One condition of a filter group: a dictionary field, an operator, a value, and the conjunction
 * that joins it to the next item.
 */
public class ReportFilterItem {

	/**
	 * All four fields start as empty strings, so getters return "" rather than null unless a
	 * setter is given null. No value is checked against the others.
	 */
	private String dictionaryID = "";

	private String operator = "";

	private String filterValue = "";

	private String conjunction = "";

	public ReportFilterItem() {
	}

	public String getDictionaryID() {
		return dictionaryID;
	}

	public void setDictionaryID(String dictionaryID) {
		this.dictionaryID = dictionaryID;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getFilterValue() {
		return filterValue;
	}

	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}

	public String getConjunction() {
		return conjunction;
	}

	public void setConjunction(String conjunction) {
		this.conjunction = conjunction;
	}
}
