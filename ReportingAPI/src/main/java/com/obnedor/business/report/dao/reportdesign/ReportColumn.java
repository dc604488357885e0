/*
 * Describes one column of a report design: header, footer, width, sort direction, data type, break
 * and total flags, display style, and an optional formula that marks it as a custom column. The
 * view authorization key, the sub-grouping and the remote check are not stored here but read from
 * the attached ReportDictionary. When the dictionary is null, these read as empty or false.
 * setType and setFormula also edit the ColumnStyle, so the order of setter calls shapes the final
 * style. clone copies the dictionary and each prompt value; equality and hashing go by header
 * alone.
 */
package com.obnedor.business.report.dao.reportdesign;

import java.util.ArrayList;
import java.util.List;

public class ReportColumn {
	/**
	 * These formula tokens are public for other code; no method in this class reads them, and
	 * setFormula uses its own semicolon literal instead of CUSTOM_DELIMITER.
	 */
	public static final String CUSTOM_DELIMITER = ";";
	public static final String CUSTOM_PLUS = "+";
	public static final String CUSTOM_MINUS = "-";
	public static final String CUSTOM_TIME = "*";
	public static final String CUSTOM_DIVIDE = "/";
	public static final String CUSTOM_LEFT_PAREN = "(";
	public static final String CUSTOM_RIGHT_PAREN = ")";
	
	/**
	 * This background rule is appended to the column style by setFormula whenever a non-empty
	 * formula is set.
	 */
	public static final String CUSTOM_COLUMN_STYLE = "background-color:#eee;";
	public static final String CUSTOM_COLUMN_TEMP = "temptemptemp";
	
	
	/*
	 * sort type
	 */
	public enum SortType
    {
        ASCENDING,
        DESCENDING,
        NONE
    }
	
	/*
	 * datatype
	 */
	public enum ColumnType
    {
        NUMBER,
        DATE,
        TEXT,
        BOOLEAN
    }
	
	private int width;
	
	/*
	 * header title of column
	 */
	private String header = "";
	
	private String footer = "";
	
	private boolean breakOn;
	
	private boolean totaled;
	
	private SortType sort = SortType.NONE;
	
	private ColumnType type = ColumnType.TEXT;
	
	/**
	 * Starts as an empty dictionary, but setDictionary accepts null. The delegating accessors
	 * below then fall back to empty or false, while clone needs the dictionary to be non-null.
	 */
	private ReportDictionary dictionary = new ReportDictionary();
	
	private List<ColumnPromptValue> promptValues = new ArrayList<ColumnPromptValue>();
	
	private boolean isDefault;
	
	private String grouping = "";
	
	private String linkType = "";
	
	private int defaultOrderedColumn = -1;
	
	/**
	 * Taken from ColumnStyle.getDefaultTextStyle. setType and setFormula change this object in
	 * place, so anything else holding the same instance sees those changes.
	 */
	private ColumnStyle columnStyle = ColumnStyle.getDefaultTextStyle();
	
	/**
	 * setFormula sets this to true for any non-empty formula and never clears it; only setCustom
	 * turns it off again.
	 */
	private boolean isCustom = false;
	
	private String formula = "";
	
	private String formulaHeader = "";
	
	private String formulaDisplay = "";
	
	private boolean hidden = false;
	
	private boolean isXrefable = false;

	public ReportColumn() { }	
	
	public ReportColumn(ColumnType colType, SortType sortType, boolean breakon, boolean totaled)
	{
		this.type = colType;
		this.sort = sortType;
		this.breakOn = breakon;
		this.totaled = totaled;
	}
	
	/**
	 * Is the column coming from a remote eclipse file
	 * @return
	 */
	public boolean isRemoteFileColumn(){
		if (this.dictionary != null){
			// An ID such as "!ABC" gives true; a dictionary whose ID is null throws
			// NullPointerException here.
			return dictionary.getDictionayID().startsWith("!");
		}
		else{
			return false;
		}
	}

	public boolean isBreakOn() {
		return this.breakOn;
	}

	public void setBreakOn(boolean breakOn) {
		this.breakOn = breakOn;
	}

	public ReportDictionary getDictionary() {
		return this.dictionary;
	}

	public void setDictionary(ReportDictionary dictionary) {
		this.dictionary = dictionary;
	}
	
	public String getHeader() {
		return this.header;
	}

	public void setHeader(String header) {
		this.header = header;
	}
	
	public String getFooter() {
		return this.footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public SortType getSort() {
		return this.sort;
	}

	public void setSort(SortType sort) {
		this.sort = sort;
	}

	public boolean isTotaled() {
		return this.totaled;
	}

	public void setTotaled(boolean totaled) {
		this.totaled = totaled;
	}
	
	public ColumnType getType() {
		return this.type;
	}

	public void setType(ColumnType type) {
		this.type = type;
		
		// update the column
		if (this.columnStyle != null)
		{
		  // Only NUMBER changes the style, setting right alignment both in the Align field and in
		  // the CSS string. Other types leave the current style as it is, and a null style skips
		  // the update.
		  if (type == ColumnType.NUMBER)
		  {
			  this.columnStyle.setAlign(ColumnStyle.Align.RIGHT);
			  this.columnStyle.setStyle("text-align:right;");
		  }
		}
	}
	
	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public List<ColumnPromptValue> getPromptValues() {
		return promptValues;
	}

	/**
	 * Stores the given list itself, so getPromptValues later returns that same list to every
	 * caller.
	 */
	public void setPromptValue(List<ColumnPromptValue> promptValueList) {
		this.promptValues = promptValueList;
	}
	
	public boolean isDefault() {
		return this.isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
	
	public String getGrouping() {
		return grouping;
	}

	public void setGrouping(String grouping) {
		this.grouping = grouping;
	}
	
	/**
	 * Returns if the sort is ascending or not
	 * @return
	 */
	public boolean isSortAscending()
	{
		return this.sort == SortType.ASCENDING;
	}
	
	/**
	 * Is the sort descending
	 * @return
	 */
	public boolean isSortDescending()
	{
		return this.sort == SortType.DESCENDING;
	}

	@Override
	public boolean equals(Object obj){
		if (obj == this){
			return true;
		}
		if (!(obj instanceof ReportColumn)){
			return false;
		}
		ReportColumn column = (ReportColumn) obj;
		// Two columns are equal when their headers match, whatever their other fields hold; a null
		// header on this column throws NullPointerException.
		if (!this.getHeader().equals(column.getHeader())){
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode(){
		int result = 17;
		// The hash depends on the header alone, in step with equals: two columns headed "Amount"
		// both give 17 times "Amount".hashCode().
		result = result * this.getHeader().hashCode();
		
		return result;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getViewAuthKey(){
		String authKey = "";
		// With no dictionary the key reads as an empty string, and setViewAuthKey below does
		// nothing.
		if (dictionary != null){
			authKey = dictionary.getAuthorizationKey();
		}		
		return authKey;
	}
	
	public void setViewAuthKey(String viewAuthKey){
		if (dictionary != null){
			dictionary.setAuthorizationKey(viewAuthKey);
		}
	}
	
	public String getSubGrouping(){
		String subGrouping = "";
		// Sub-grouping lives on the dictionary, apart from this column's own grouping field.
		if (this.dictionary != null){
			subGrouping = this.dictionary.getGrouping();
		}
		return subGrouping;
	}
	
	public void setSubGrouping(String subGrouping){
		if (this.dictionary != null){
			this.dictionary.setGrouping(subGrouping);
		}
	}

	public int getDefaultOrderedColumn() {
		return defaultOrderedColumn;
	}

	public void setDefaultOrderedColumn(int defaultOrderedColumn) {
		this.defaultOrderedColumn = defaultOrderedColumn;
	}

	public ColumnStyle getColumnStyle() {
		return this.columnStyle;
	}

	public void setColumnStyle(ColumnStyle columnStyle) {
		this.columnStyle = columnStyle;
	}

	public String getFormula() {
		return this.formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
		// A null formula also passes this test and marks the column custom, while an empty one
		// changes nothing. Each non-empty call appends the background again: style "color:red"
		// becomes "color:red;background-color:#eee;", and a second call adds another copy.
		if (!"".equals(formula)){
			this.isCustom = true;
			String style = this.columnStyle.getStyle();
			if (style == null || "".equals(style)){
				style = CUSTOM_COLUMN_STYLE;
			}
			else{
				style += (";" + CUSTOM_COLUMN_STYLE);
			}
			this.columnStyle.setStyle(style);
		}
	}
	
	public String getFormulaHeader() {
		return this.formulaHeader;
	}

	public void setFormulaHeader(String formulaHeader) {
		this.formulaHeader = formulaHeader;
	}
	
	public boolean isCustom() {
		return this.isCustom;
	}
	
	public boolean isNumeric()
	{
		return this.getType().equals(ColumnType.NUMBER);
	}

	public void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public String getFormulaDisplay() {
		return formulaDisplay;
	}

	public void setFormulaDisplay(String formulaDisplay) {
		this.formulaDisplay = formulaDisplay;
	}
	
	/**
	 * Deep cloning
	 */
	@Override
	public ReportColumn clone(){
		ReportColumn c = new ReportColumn();
		c.setWidth(this.getWidth());
		c.setHeader(this.getHeader());
		c.setFooter(this.getFooter());
		c.setBreakOn(this.isBreakOn());
		c.setTotaled(this.isTotaled());
		c.setSort(this.getSort());
		c.setType(this.getType());
		// The dictionary is copied through its own clone, so it must be non-null here.
		c.setDictionary(this.getDictionary().clone());
		List<ColumnPromptValue> clist = new ArrayList<ColumnPromptValue>();
		for (ColumnPromptValue cv : this.promptValues){
			clist.add(cv.clone());
		}
		c.setPromptValue(clist);
		c.setDefault(this.isDefault());
		c.setGrouping(this.getGrouping());
		// Writes into the copied dictionary, which already carries the same grouping from its
		// clone.
		c.setSubGrouping(this.getSubGrouping());
		c.setLinkType(this.getLinkType());
		c.setDefaultOrderedColumn(this.getDefaultOrderedColumn());
		c.setCustom(this.isCustom());
		// Runs before setColumnStyle, so the custom background is not appended to the original's
		// style again.
		c.setFormula(this.getFormula());
		// The copy receives the original's ColumnStyle instance itself, replacing the style that
		// the setType and setFormula calls above worked on.
		c.setColumnStyle(this.getColumnStyle());
		c.setFormulaDisplay(this.getFormulaDisplay());
		c.setFormulaHeader(this.getFormulaHeader());
		c.setHidden(this.isHidden());
		c.setXrefable(this.isXrefable());
		
		return c;
	}
	
	/**
	 * Is the report column a hidden field
	 * @return
	 */
	public boolean isHidden(){
		return hidden;
	}
	
	/**
	 * Set the column to be hidden or not
	 * @param h
	 */
	public void setHidden(boolean h){
		hidden = h;
	}
	
	/**
	 * Is the report column an cross reference lookup field
	 * @return
	 */
	public boolean isXrefable(){
		return isXrefable;
	}
	
	/**
	 * Set the column to be an xref field or not
	 * @param x
	 */
	public void setXrefable(boolean x){
		isXrefable = x;
	}

}
