package com.obnedor.business.report.dao.reportdesign;

/**
 * A prompt of a report design on a dictionary field; its type comes from the prompt control entry
 * of its prompt number.
 */
public class ReportDictionayPrompt {

	/**
	 * String fields start empty rather than null.
	 */
	private String prompt = "";

	private String promptID = "";

	private String promptDictionaryID = "";

	/**
	 * Stored as subvalue 2 of the prompt's dictionary entry, with the dictionary ID in subvalue 1.
	 * The number also selects the prompt control entry.
	 */
	private int promptNumber;

	/**
	 * Not read from or written to the design record; it is derived from the prompt control entry
	 * when the design is loaded.
	 */
	private EclipseFileSelectStatement.PromptType promptType;

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getPromptID() {
		return promptID;
	}

	public void setPromptID(String promptID) {
		this.promptID = promptID;
	}

	public String getPromptDictionaryID() {
		return promptDictionaryID;
	}

	public void setPromptDictionaryID(String promptDictionaryID) {
		this.promptDictionaryID = promptDictionaryID;
	}

	public int getPromptNumber() {
		return promptNumber;
	}

	public void setPromptNumber(int promptNumber) {
		this.promptNumber = promptNumber;
	}

	public EclipseFileSelectStatement.PromptType getPromptType() {
		return promptType;
	}

	public void setPromptType(EclipseFileSelectStatement.PromptType promptType) {
		this.promptType = promptType;
	}
}
