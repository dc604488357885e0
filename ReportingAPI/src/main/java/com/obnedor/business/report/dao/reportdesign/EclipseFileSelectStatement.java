/*
 * Holds a select statement that contains "%?%" placeholders, plus the values that fill them in
 * order, and the prompts and prompt types used for those replacements.
 * getSelectStatementsWithValues builds the final statement text without changing the stored
 * statement or the stored value list.
 */
package com.obnedor.business.report.dao.reportdesign;

import java.util.ArrayList;
import java.util.List;

public class EclipseFileSelectStatement {

	public static final String VALUE_PLACE_HOLDER = "%?%";

	public enum PromptType {
		BRANCH, DATE, TEXT, NUMBER, BOOLEAN;
	}

	protected String selectStatement = "";
	protected List<String> selectionValues = new ArrayList<String>();
	protected List<String> selectionReplacementPrompts = new ArrayList<String>();
	protected List<PromptType> selectionReplacementPromptTypes = new ArrayList<PromptType>();

	public List<String> getSelectionValues() {
		return selectionValues;
	}

	public void setSelectionValues(List<String> selectionValues) {
		this.selectionValues = selectionValues;
	}

	public String getSelectStatement() {
		return selectStatement;
	}

	public void setSelectStatement(String selectStatement) {
		this.selectStatement = selectStatement;
	}

	/**
	 * Works on a copy of the value list and replaces the first placeholder left in the text each
	 * time round, so the values fill the placeholders from left to right. "a=%?% and b=%?%" with
	 * ["1","2"] gives "a=1 and b=2". Extra placeholders stay as they are. A value that itself
	 * contains "%?%" is found again by the next search.
	 */
	public String getSelectStatementsWithValues() {
		List<String> list = new ArrayList<String>(selectionValues);
		String statement = this.selectStatement;
		// replace each placeholder in turn with the next selection value
		while (!list.isEmpty()) {
			String val = list.remove(0);
			int start = statement.indexOf(VALUE_PLACE_HOLDER);
			int end = start + VALUE_PLACE_HOLDER.length();
			StringBuffer buff = new StringBuffer(statement);
			buff.replace(start, end, val);
			statement = buff.toString();
		}
		return statement;
	}

	public List<String> getSelectionReplacementPrompts() {
		return selectionReplacementPrompts;
	}

	public void setSelectionReplacementPrompts(List<String> selectionReplacementPrompts) {
		this.selectionReplacementPrompts = selectionReplacementPrompts;
	}

	public List<PromptType> getSelectionReplacementPromptTypes() {
		return selectionReplacementPromptTypes;
	}

	public void setSelectionReplacementPromptTypes(List<PromptType> selectionReplacementPromptTypes) {
		this.selectionReplacementPromptTypes = selectionReplacementPromptTypes;
	}

}
