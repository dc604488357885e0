package com.obnedor.business.report.dao;

import com.obnedor.business.report.dao.reportdesign.ReportColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the column tree of a report source: a grouping, or a column.
 */
public class ColumnNode {
	/**
	 * Null until setId is called; the column tree builder sets it after construction.
	 */
	private String id;
	private String grouping;
	/**
	 * Null on grouping nodes; getName and the column node comparator branch on this.
	 */
	private ReportColumn column;
	private List<ColumnNode> children = new ArrayList<ColumnNode>();

	/**
	 * Builds a grouping node with no column.
	 */
	public ColumnNode(String grouping) {
		this(grouping, null);
	}

	public ColumnNode(String grouping, ReportColumn column) {
		this.grouping = grouping;
		this.column = column;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGrouping() {
		return grouping;
	}

	public ReportColumn getColumn() {
		return column;
	}

	/**
	 * The column's header where the node holds a column, else its grouping.
	 */
	public String getName() {
		return column != null ? column.getHeader() : grouping;
	}

	/**
	 * Returns the list itself, so changes made by a caller change this node.
	 */
	public List<ColumnNode> getChildren() {
		return children;
	}
}
