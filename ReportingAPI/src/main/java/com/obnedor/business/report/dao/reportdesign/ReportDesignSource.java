package com.obnedor.business.report.dao.reportdesign;

import com.obnedor.business.report.dao.ReportSource;

/**
 * The report design source is a wrapper for a report design and data source
 *
 */
public class ReportDesignSource {
	
	/**
	 * Holds a design together with the data source it runs against; neither reference is copied or
	 * checked for null.
	 */
	protected  ReportDesign design;
	
	protected ReportSource source;
	
	public ReportDesignSource(ReportDesign design, ReportSource source){
		this.design = design;
		this.source = source;
	}

	/**
	 * @return the design
	 */
	public ReportDesign getDesign() {
		return design;
	}

	/**
	 * @param design the design to set
	 */
	public void setDesign(ReportDesign design) {
		this.design = design;
	}

	/**
	 * @return the source
	 */
	public ReportSource getSource() {
		return source;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(ReportSource source) {
		this.source = source;
	}
	
	
}
