/*
 * Describes one dictionary item that a report column points to: its ID, description, format,
 * prompt numbers, multi-value settings, authorization key, grouping and foreign paths.
 * ReportColumn delegates its view authorization key, sub-grouping and remote check to this object.
 * Setters store the given lists themselves. clone builds new lists and clones each foreign path,
 * so a copy's lists can be edited without touching the original's.
 */
package com.obnedor.business.report.dao.reportdesign;

import java.util.ArrayList;
import java.util.List;

public class ReportDictionary {
	
	/**
	 * ReportColumn.isRemoteFileColumn treats an ID starting with "!" as remote, and ReportDesign
	 * matches sort entries against this ID.
	 */
	private String dictionayID = "";
	
	private String description = "";
	
	private List<Integer> promptNumberList = new ArrayList<Integer>();
	
	private String format = "";
	
	// Multi value
	protected boolean isMultiValued = false;
	
	protected String multiValueAssociation = "";
	
	protected String authorizationKey = "";
	
	protected String grouping = "";
	
	/**
	 * This list is stored and returned as the same reference; only clone makes a separate copy.
	 */
	protected List<ReportForeignPath> foreignPaths = new ArrayList<ReportForeignPath>();

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDictionayID() {
		return this.dictionayID;
	}

	public void setDictionayID(String dictionayID) {
		this.dictionayID = dictionayID;
	}

	public List<Integer> getPromptNumberList() {
		return promptNumberList;
	}

	public void setPromptNumberList(List<Integer> promptNumberList) {
		this.promptNumberList = promptNumberList;
	}
	
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public List<ReportForeignPath> getForeignPaths() {
		return foreignPaths;
	}

	public void setForeignPaths(List<ReportForeignPath> foreignPaths) {
		this.foreignPaths = foreignPaths;
	}
	
	public boolean isMultiValued() {
		return isMultiValued;
	}

	public void setMultiValued(boolean isMultiValued) {
		this.isMultiValued = isMultiValued;
	}

	public String getMultiValueAssociation() {
		return multiValueAssociation;
	}

	public void setMultiValueAssociation(String multiValueAssociation) {
		this.multiValueAssociation = multiValueAssociation;
	}

	public String getAuthorizationKey(){
		return authorizationKey;
	}
	
	public void setAuthorizationKey(String authorizationKey){
		this.authorizationKey = authorizationKey;
	}
	
	public String getGrouping() {
		return grouping;
	}

	public void setGrouping(String grouping) {
		this.grouping = grouping;
	}
	
	@Override
	public ReportDictionary clone(){
		ReportDictionary d = new ReportDictionary();
		d.setDictionayID(this.getDictionayID());
		d.setDescription(this.getDescription());
		List<Integer> pList = new ArrayList<Integer>();
		// Each Integer is unboxed and boxed again on copy, so a null element in the list throws
		// NullPointerException here.
		for (int i : this.promptNumberList){
			pList.add(i);
		}
		d.setPromptNumberList(pList);
		d.setFormat(this.getFormat());
		d.setMultiValueAssociation(this.getMultiValueAssociation());
		d.setMultiValued(this.isMultiValued());
		d.setAuthorizationKey(this.getAuthorizationKey());
		d.setGrouping(this.getGrouping());
		List<ReportForeignPath> p = new ArrayList<ReportForeignPath>();
		// Foreign paths are copied through their own clone instead of being shared with the
		// original.
		for (ReportForeignPath rfp : this.foreignPaths){
			p.add(rfp.clone());
		}
		d.setForeignPaths(p);
		return d;
	}
}
