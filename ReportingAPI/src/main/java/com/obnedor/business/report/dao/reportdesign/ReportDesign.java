/*
 * Holds a full report design on top of the inherited summary data: ordered columns, the sort order
 * derived from them, selection and dictionary prompts, limiting select statements and run timing.
 * Sort state is kept twice, as each column's SortType and as ReportSortInfo entries keyed by
 * dictionary ID with "A" or "D". setColumns rebuilds the entries from the columns, and setSortInfo
 * pushes the entries back onto the columns. Changing a column's sort after setColumns leaves
 * sortInfo stale until one of these runs again. Equality and hashing go by report id only.
 */
package com.obnedor.business.report.dao.reportdesign;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ReportDesign extends ReportDesignSummary {
	
	private List<String> selectLimitingStatements = new ArrayList<String>();
	
	private String eclipseFileName = "";
	
	private List<ReportColumn> columns = new ArrayList<ReportColumn>();
	
	private String keywords;
	
	private boolean reSelectReport;
	
	/**
	 * used for dictionary prompts
	 */
	private List<ReportDictionayPrompt> dictionaryPrompts = new ArrayList<ReportDictionayPrompt>();
	
	private List<ReportSelectionPrompt> selectionPrompts = new ArrayList<ReportSelectionPrompt>();
	
	private int totalWidth;
	
	private int sampleCount;
	
	private Date selectionExecutedTime;
	
	private Date lastRunTime;
	
	/**
	 * Starts at -1; setEstRunTime is the only code here that changes it.
	 */
	private double estRunTime = -1;
	
	private List<ReportSortInfo> sortInfo = new ArrayList<ReportSortInfo>();
	
	private List<List<ReportDictionarySelection>> selections = new ArrayList<List<ReportDictionarySelection>>();
	
	private List<EclipseFileSelectStatement> selectStatements = new ArrayList<EclipseFileSelectStatement>();
	
	public ReportDesign() {
		super();
	}
	
	public ReportDesign(
		String id,
		String categoryId,
		String categoryTitle,
		String sourceId,
		String description,
		String createdBy,
		Date createdTime,
		boolean userPrivate) {
			// The constructor assigns the inherited protected fields directly; title is not set
			// and keeps its inherited default. setCreatedBy(String) changes the user ID on the
			// existing createdBy User rather than replacing the object.
			this.id = id;
			this.categoryId = categoryId;
			this.categoryTitle = categoryTitle;
			this.sourceId = sourceId;
			this.description = description;
			this.setCreatedBy(createdBy);
			this.setCreatedTime(createdTime);
			this.userPrivate = userPrivate;
	}
	
	public List<ReportColumn> getColumns() {
		return this.columns;
	}

	public void setColumns(List<ReportColumn> columns) {
		// Stores the list itself and then derives sortInfo from it, so a null list throws here.
		// Later edits to the list or its columns are not reflected in sortInfo.
		this.columns = columns;
		this.createSortInfo();
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getKeywords() {
		return this.keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}	
	
	public boolean isReSelectReport() {
		return reSelectReport;
	}

	public void setReSelectReport(boolean reSelectReport) {
		this.reSelectReport = reSelectReport;
	}
	
	public List<ReportDictionayPrompt> getDictionaryPrompts() {
		return dictionaryPrompts;
	}

	public void setDictionaryPrompts(
			List<ReportDictionayPrompt> dictionaryPrompts) {
		this.dictionaryPrompts = dictionaryPrompts;
	}

	public String getEclipseFileName() {
		return eclipseFileName;
	}

	public void setEclipseFileName(String eclipseFileName) {
		this.eclipseFileName = eclipseFileName;
	}

	public Date getLastRunTime() {
		return lastRunTime;
	}

	public void setLastRunTime(Date lastRunTime) {
		this.lastRunTime = lastRunTime;
	}

	public int getSampleCount() {
		return this.sampleCount;
	}

	public void setSampleCount(int sampleCount) {
		this.sampleCount = sampleCount;
	}

	
	public Date getSelectionExecutedTime() {
		return this.selectionExecutedTime;
	}

	public void setSelectionExecutedTime(Date selectionExecutedTime) {
		this.selectionExecutedTime = selectionExecutedTime;
	}
	
	public List<List<ReportDictionarySelection>> getSelections() {
		return this.selections;
	}

	public void setSelections(List<List<ReportDictionarySelection>> selections) {
		this.selections = selections;
	}
	
	public List<String> getSelectLimitingStatements() {
		return selectLimitingStatements;
	}

	public void setSelectLimitingStatements(List<String> selectStatements) {
		this.selectLimitingStatements = selectStatements;
	}
	
	public int getTotalWidth() {
		return this.totalWidth;
	}

	public void setTotalWidth(int totalWidth) {
		this.totalWidth = totalWidth;
	}
	
	@Override
	public String getInternalDesignID() {
		return internalDesignID;
	}

	@Override
	public void setInternalDesignID(String designId) {
		this.internalDesignID = designId;
	}
	
	private void createSortInfo(){
		// The list is replaced rather than cleared, so a list obtained earlier from getSortInfo
		// keeps its old entries. Entries follow column order: columns [X ascending, Y none, Z
		// descending] give [(X's ID, "A"), (Z's ID, "D")]. Each sorted column needs a dictionary.
		sortInfo = new ArrayList<ReportSortInfo>();
		
		for (ReportColumn c : this.columns){
			if (!c.getSort().equals(ReportColumn.SortType.NONE)){
				sortInfo.add(new ReportSortInfo(
						c.getDictionary().getDictionayID(), 
						c.getSort().equals(ReportColumn.SortType.ASCENDING) ? "A" : "D"));
			}
		}
	}
	
	public List<ReportSortInfo> getSortInfo() {
		return sortInfo;
	}

	public void setSortInfo(List<ReportSortInfo> sortInfo) {
		// Stores the list as given, without reordering it or checking it against the columns.
		this.sortInfo = sortInfo;
		
		/**
		 * Have to update the columns sorting
		 */
		for (ReportColumn c : this.columns){
			
			// Every entry whose dictionary ID matches is applied, so among duplicates the last one
			// wins. A column with no match keeps its current sort, and a direction other than "A"
			// or "D" sets NONE.
			for (ReportSortInfo info : sortInfo){
				if (c.getDictionary().getDictionayID().equals(info.getSortDictionary())){
					if (info.getSortDirection().equals("A")){
						c.setSort(ReportColumn.SortType.ASCENDING);
					}
					else if (info.getSortDirection().equals("D")){
						c.setSort(ReportColumn.SortType.DESCENDING);
					}
					else{
						c.setSort(ReportColumn.SortType.NONE);
					}
				}
			}
		}
	}

	public List<ReportSelectionPrompt> getSelectionPrompts() {
		return selectionPrompts;
	}

	public void setSelectionPrompts(List<ReportSelectionPrompt> selectionPrompts) {
		this.selectionPrompts = selectionPrompts;
	}	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this){
			return true;
		}
		// Requires the exact same class, so a subclass instance never equals a plain ReportDesign
		// with the same id.
		if (obj == null || obj.getClass() != this.getClass()){
			return false;
		}
		ReportDesign rd = (ReportDesign) obj;
		// The null-safe comparison treats two null ids as equal, whereas hashCode below needs a
		// non-null id.
		return Objects.equals(this.getId(), rd.getId());
	}
	
	@Override
	public int hashCode(){
		return this.getId().hashCode();
	}

	public List<EclipseFileSelectStatement> getSelectStatements() {
		return selectStatements;
	}

	public void setSelectStatements(
			List<EclipseFileSelectStatement> selectStatements) {
		this.selectStatements = selectStatements;
	}

	public double getEstRunTime() {
		return estRunTime;
	}

	public void setEstRunTime(double estRunTime) {
		this.estRunTime = estRunTime;
	}
	
}
