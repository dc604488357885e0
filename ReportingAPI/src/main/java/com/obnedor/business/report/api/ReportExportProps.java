/*
 * Plain holder of three export values, a row count to stream and two partial-export flags, each
 * readable and writable, with one derived check that combines the flags.
 */
package com.obnedor.business.report.api;

/**
 * Helper to serialize data between the client and server
 *
 */
public class ReportExportProps {
	
	private int rowsToStream;
	private boolean partialExport;
	private boolean allowPartial;
	
	public ReportExportProps () {}
	
	public ReportExportProps (int rowsToStream, boolean partialExport, boolean allowPartial) {
		this.rowsToStream = rowsToStream;
		this.partialExport = partialExport;
		this.allowPartial = allowPartial;
	}
	
	/**
	 * True only when both flags are set; for example partialExport true with allowPartial false
	 * yields false.
	 */
	public boolean isPromptPartial() {
		return partialExport && allowPartial;
	}

	public int getRowsToStream() {
		return rowsToStream;
	}

	public void setRowsToStream(int rowsToStream) {
		this.rowsToStream = rowsToStream;
	}

	public boolean isPartialExport() {
		return partialExport;
	}

	public void setPartialExport(boolean partialExport) {
		this.partialExport = partialExport;
	}

	public boolean isAllowPartial() {
		return allowPartial;
	}

	public void setAllowPartial(boolean allowPartial) {
		this.allowPartial = allowPartial;
	}

}
