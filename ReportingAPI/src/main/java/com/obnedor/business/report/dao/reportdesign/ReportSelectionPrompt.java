package com.obnedor.business.report.dao.reportdesign;

/**
 * A selection prompt of a report design, with the value it was given.
 */
public class ReportSelectionPrompt extends ReportDictionayPrompt {

	/**
	 * Saved in attribute 30 at the same value position as the prompt text in attribute 27.
	 */
	private String promptValue = "";

	public String getPromptValue() {
		return promptValue;
	}

	public void setPromptValue(String promptValue) {
		this.promptValue = promptValue;
	}
}
