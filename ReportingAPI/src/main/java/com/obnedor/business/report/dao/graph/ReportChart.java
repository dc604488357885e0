/*
 * Holds a chart's identity (id, refId, name, desc), its header texts and its drill-down paths as
 * ChartDrillDown entries.
 */
package com.obnedor.business.report.dao.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart of a report: its headers and the drill-down paths, each with its own clipping.
 */
public class ReportChart {

	private String id;
	private String refId;
	private String name;
	private String desc;
	/**
	 * Both lists start empty rather than null. The getters return these live lists, so a caller
	 * that adds to them changes the chart. The setters store whatever list they are given, null
	 * included.
	 */
	private List<String> chartHeaders = new ArrayList<String>();
	private List<ChartDrillDown> drillPaths = new ArrayList<ChartDrillDown>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<String> getChartHeaders() {
		return chartHeaders;
	}

	public void setChartHeaders(List<String> chartHeaders) {
		this.chartHeaders = chartHeaders;
	}

	public List<ChartDrillDown> getDrillPaths() {
		return drillPaths;
	}

	public void setDrillPaths(List<ChartDrillDown> drillPaths) {
		this.drillPaths = drillPaths;
	}

}
