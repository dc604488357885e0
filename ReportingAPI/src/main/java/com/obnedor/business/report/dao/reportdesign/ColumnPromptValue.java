/*
 * Pairs a prompt number with the value entered for it.
 */
package com.obnedor.business.report.dao.reportdesign;

public class ColumnPromptValue {

	private int promptNumber;
	private String value = "";

	public ColumnPromptValue() {
	}

	public ColumnPromptValue(int promptNumber, String value) {
		this.promptNumber = promptNumber;
		this.value = value;
	}

	public int getPromptNumber() {
		return promptNumber;
	}

	public void setPromptNumber(int promptNumber) {
		this.promptNumber = promptNumber;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Builds a new object with the same number and value; sharing the value string does no harm
	 * because strings are immutable.
	 */
	@Override
	public ColumnPromptValue clone() {
		return new ColumnPromptValue(getPromptNumber(), getValue());
	}

}
