package com.obnedor.business.report.dao;

/**
 * Holds four on/off access flags and four string keys. Nothing in this class maps a key to its
 * flag, and all flags start false, the Java default for boolean fields.
 */
public class ReportingPro {
	
	public static final String ALL_PRO = "all";
	public static final String ODBC_ACCESS = "odbc";
	public static final String GRAPHING_ACCESS = "graphing";
	public static final String SOURCE_MAINT_ACCESS = "source";
	
	private boolean allPro;
	private boolean odbcAccess;
	private boolean graphicAccess;
	private boolean srcMaintAccess;
	
	public boolean isAllPro() {
		return allPro;
	}
	public void setAllPro(boolean allPro) {
		this.allPro = allPro;
	}
	public boolean isGraphicAccess() {
		return graphicAccess;
	}
	public void setGraphicAccess(boolean graphicAccess) {
		this.graphicAccess = graphicAccess;
	}
	public boolean isOdbcAccess() {
		return odbcAccess;
	}
	public void setOdbcAccess(boolean odbcAccess) {
		this.odbcAccess = odbcAccess;
	}
	public boolean isSrcMaintAccess() {
		return srcMaintAccess;
	}
	public void setSrcMaintAccess(boolean srcMaintAccess) {
		this.srcMaintAccess = srcMaintAccess;
	}
}//end class.
