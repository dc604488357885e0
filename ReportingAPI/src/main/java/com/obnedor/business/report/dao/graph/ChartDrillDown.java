/*
 * Describes a drill-down chart by its type string, a header and its own ChartClipping options.
 */
package com.obnedor.business.report.dao.graph;

public class ChartDrillDown {

	public static final String DEFAULT_CHART_TYPE = "LINE";

	private String chartType;
	private String header;
	private ChartClipping clipping;

	/**
	 * Header stays null. Each constructor creates a fresh clipping object, so getClipping returns
	 * non-null until setClipping passes null.
	 */
	public ChartDrillDown() {
		chartType = DEFAULT_CHART_TYPE;
		clipping = new ChartClipping();
	}

	public ChartDrillDown(String chartType, String header) {
		this.chartType = chartType;
		this.header = header;
		clipping = new ChartClipping();
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public ChartClipping getClipping() {
		return clipping;
	}

	public void setClipping(ChartClipping clipping) {
		this.clipping = clipping;
	}

}
