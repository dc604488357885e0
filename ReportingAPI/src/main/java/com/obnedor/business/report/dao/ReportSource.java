package com.obnedor.business.report.dao;

import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A data source reports are built from: its columns, select statements and auth key, plus
 * descriptive text. Strings start as "" and lists as empty, never null.
 */
public class ReportSource {
	private String eclipseFileName;
	private String category;
	private String id;
	private String title;
	private String description;
	private List<ReportColumn> columns;
	protected List<EclipseFileSelectStatement> selectStatements;
	protected String authKey;
	private boolean isInSummaryMode;
	
	public ReportSource(){
		this.eclipseFileName = "";
		this.category = "";
		this.id = "";
		this.title = "";
		this.description = "";
		this.columns = new ArrayList<ReportColumn>();
		this.selectStatements = new ArrayList<EclipseFileSelectStatement>();
		this.authKey = "";
		this.isInSummaryMode = false;
	}
	
	public ReportSource(String id, String title, String desc){
		this();
		this.id = id;
		this.title = title;
		this.description = desc;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @return the eclipseFileName
	 */
	public String getEclipseFileName() {
		return eclipseFileName;
	}

	/**
	 * @param eclipseFileName the eclipseFileName to set
	 */
	public void setEclipseFileName(String eclipseFileName) {
		this.eclipseFileName = eclipseFileName;
	}
	
	public List<EclipseFileSelectStatement> getSelectStatements() {
		return selectStatements;
	}

	public void setSelectStatements(List<EclipseFileSelectStatement> selectStatements) {
		this.selectStatements = selectStatements;
	}
	
	/***
	 * get available columns for this source
	 * @return
	 */
	public List<ReportColumn> getAvailableColumns(){
		return columns;
	}
	
	public void setAvailabeColumns(List<ReportColumn> columns){
		this.columns = columns;
	}
	
	/**
	 * Builds the column tree: groupings, then sub-groupings, then the columns.
	 * 
	 * @return the sorted top-level grouping nodes
	 */
	public List<ColumnNode> getColumnNodes(){
	   	// Builds a three-level tree: groupings, then sub-groupings or direct columns, then the
	   	// columns of each sub-grouping.
	   	List<ColumnNode> nodes = new ArrayList<ColumnNode>();
	   	
	   	//add the first level which will be the main groupbys
    	List<String> groups = new ArrayList<String>();
    	List<String> subs = new ArrayList<String>();

    	// Level one: one node per distinct grouping, in the order first seen; sorting comes at the
    	// end.
    	for(ReportColumn c: columns){
    		if (!groups.contains(c.getGrouping())){
    			groups.add(c.getGrouping());
    			ColumnNode cn = new ColumnNode(c.getGrouping());
    			cn.setId(c.getGrouping());
    			nodes.add(cn);
    		}//if
    	}//for
    	
    	//add second level
    	for(ReportColumn c: columns){
    		// Level two: a column with no sub-grouping goes straight under its grouping. Each
    		// distinct grouping~sub-grouping pair gets a single node whose grouping is that key,
    		// e.g. "Sales~Totals", and level three matches on it.
    		ColumnNode n = findGrouping(c.getGrouping(), nodes);
    		if (n != null){
    			if (c.getSubGrouping().equals("")){
    				ColumnNode cn = new ColumnNode("",c);
    				// Parts of node ids are joined with "~", e.g. grouping "Sales" and header
    				// "Price" give "Sales~Price".
    				cn.setId(c.getGrouping() + "~" + c.getHeader());
    				n.getChildren().add(cn);
    			}//if
    			else{
    				if(!subs.contains(c.getGrouping() + "~" + c.getSubGrouping())){
    					subs.add(c.getGrouping() + "~" + c.getSubGrouping());
    					ColumnNode cn = new ColumnNode(c.getGrouping() + "~" + c.getSubGrouping());
    					cn.setId(c.getSubGrouping() + "~" + c.getGrouping() + "~" + c.getHeader());
    					n.getChildren().add(0,cn);
    				}//if
    			}//else
    		}//if
    	}//for
    	
    	//now add the third level, the columns
    	for(ReportColumn c: columns){
    		// Level three: each column goes under the first child whose grouping equals its
    		// grouping~sub-grouping key. A column with no sub-grouping has the key "Sales~", which
    		// no child holds, because direct column nodes have grouping "", so it is not added
    		// twice.
    		boolean found = false;
    		for(ColumnNode n: nodes){
    			found = false;
    			for(ColumnNode cn: n.getChildren()){
    				if (cn.getGrouping().equals(c.getGrouping() + "~" + c.getSubGrouping())){
    					ColumnNode add = new ColumnNode("",c);
    					add.setId(c.getGrouping() + "~" + c.getSubGrouping() + "~" + c.getHeader());
    					cn.getChildren().add(add);
    					found = true;
    					break;
    				}//if
    			}//for
    			if (found){
    				break;
    			}//if
    		}//for
    	}//for
    	
    	// All three levels use the same comparator: nodes without a column first, then by name.
    	Collections.sort(nodes, getColumnNodeComparator());
    	for(ColumnNode n: nodes){
    		Collections.sort(n.getChildren(), getColumnNodeComparator());
    		for(ColumnNode cn: n.getChildren()){
    			Collections.sort(cn.getChildren(), this.getColumnNodeComparator());
    		}//for
    	}//for
    	    	
		return nodes;
	}
	
    private ColumnNode findGrouping(String group, List<ColumnNode> nodes){
   		for(ColumnNode n: nodes){
   			if (n.getGrouping().equals(group)){
   				return n;
   			}//if
   		}//for
   		return null;
    }
	
	/**
	 * Returns only the columns flagged default, in order of getDefaultOrderedColumn.
	 */
	public List<ReportColumn> getDefaultColumns(){
		ArrayList<ReportColumn> c = new ArrayList<ReportColumn>();
		for(ReportColumn rc: columns){
			if (rc.isDefault()){
				c.add(rc);
			}//if
		}//for
		
		Collections.sort(c, getDefaultListComparator());
		
		return c;
	}
	
	public Comparator<ReportColumn> getDefaultListComparator(){
		Comparator<ReportColumn> comp =  new Comparator<ReportColumn>() {
	        @Override
	        public int compare( final ReportColumn r1,  final ReportColumn r2)
	        {
	        	// Orders by default position, ascending.
	        	if (r1.getDefaultOrderedColumn() == r2.getDefaultOrderedColumn()){
	        		return 0;
	        	}//if
	        	if (r1.getDefaultOrderedColumn() >= r2.getDefaultOrderedColumn()){
	        		return 1;
	        	}//if
	        	else{
	        		return -1;
	        	}//else
	        }  
		};//new 
		
		return comp;
	}

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}
	
	protected Comparator<ColumnNode> columnNodeComparator;
	/**
	 * Returns a {@link Comparator} for sorting {@link ColumnNode}
	 * 
	 * @return
	 */
	protected Comparator<ColumnNode> getColumnNodeComparator(){
		// Created on first use and reused by later calls.
		if(this.columnNodeComparator == null){
			
			this.columnNodeComparator =  new Comparator<ColumnNode>() {				
				@Override
				public int compare( final ColumnNode n1,  final ColumnNode n2)
				{
					//nodes without a column come first, then by name
					if(n1.getColumn() == null && n2.getColumn() != null){
						return -1;
					}else if(n1.getColumn() != null && n2.getColumn() == null){
						return 1;
					}
					return n1.getName().compareTo(n2.getName());
				}  
			};
		}	
		
		return this.columnNodeComparator;
	}

	/**
	 * Whether or not report is in summary mode
	 * 
	 * @return true if report is in summary mode
	 */
	public boolean isInSummaryMode() {
		return isInSummaryMode;
	}

	/**
	 * Sets the summary mode flag
	 * 
	 * @param isInSummaryMode
	 */
	public void setInSummaryMode(boolean isInSummaryMode) {
		this.isInSummaryMode = isInSummaryMode;
	}
}//end class.
