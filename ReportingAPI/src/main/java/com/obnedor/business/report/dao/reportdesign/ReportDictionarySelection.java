/*
 * Holds one selection condition as plain strings: the dictionary ID it applies to, a conjunction,
 * an operator and the selection values, plus any prompt values. No accessor checks or converts
 * them.
 */
package com.obnedor.business.report.dao.reportdesign;

import java.util.ArrayList;
import java.util.List;

public class ReportDictionarySelection {
	
	protected String dictionaryID = "";
	
	protected String conjunction = "";
	
	protected String operator = "";
	
	/**
	 * The values are kept as a single string and are not split here.
	 */
	protected String selectionValues = "";
	
	protected List<ColumnPromptValue> promptValueList = new ArrayList<ColumnPromptValue>();

	public String getConjunction() {
		return conjunction;
	}

	public void setConjunction(String conjunction) {
		this.conjunction = conjunction;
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

	public String getSelectionValues() {
		return selectionValues;
	}

	public void setSelectionValues(String selectionValues) {
		this.selectionValues = selectionValues;
	}

	public List<ColumnPromptValue> getPromptValueList() {
		return promptValueList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getPromptValueList.
	 */
	public void setPromptValueList(List<ColumnPromptValue> promptValueList) {
		this.promptValueList = promptValueList;
	}
}
