/*
 * Holds one report run: ids, status, description, size, sample rows and totals, and sharing data.
 * Sharing comes in through updateForwardInfoList, which flattens the forward entries into one user
 * list, and buildUserForwardInfo, which fixes the filter id, export flag and shared-from note for
 * one viewing user. setViewed also sets a CSS font-weight style, so unviewed reports show in bold.
 */
package com.obnedor.business.report.dao;

import java.util.ArrayList;
import java.util.List;

public class ReportInfo  {

	private String id;

	private String reportDesignId;

	// Category display in UI, ex: (column, column with subtotal, row)

	private String category;

	private ReportStatus status;

	private String description;
	
	private long size;

	private List<ReportDataRow> sampleData;

	// sample total for subtotal, if it's to show grand total, need to update
	// sample data only
	private List<String> sampleTotal;

	// signifies the report was viewed by the user
	private boolean viewed;

	private boolean checked;

	private String title = "";
	// link to the archive list this report belongs to
	private String saveListID = "";

	// list of users this report is shared with
	private List<String> forwardList;
	
	private List<ReportForwardInfo> forwardInfoList;

	// display note naming the user the report was shared from
	private String sharedFrom = "";

	/**
	 * Starts at the no-filter id "-1" and is changed only by buildUserForwardInfo; there is no
	 * setter.
	 */
	private String forwardFilterId = ReportFilter.NONE_FILTER_ID;

	private boolean forwardDisableExport = false;

	private boolean odbcRefreshed = false;

	private double estRunTime;

	/**
	 * Null until setViewed or setViewStyle is called.
	 */
	private String viewStyle;

	public ReportInfo() {
	}
	public ReportInfo(String id, String reportDesignId, String description) {
		this.id = id;
		this.reportDesignId = reportDesignId;
		this.description = description;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String reportId) {
		this.id = reportId;
	}

	public String getReportDesignId() {
		return reportDesignId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ReportStatus getStatus() {
		return status;
	}

	public void setStatus(ReportStatus status) {
		this.status = status;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setReportDesignId(String reportDesignId) {
		this.reportDesignId = reportDesignId;
	}

	public List<ReportDataRow> getSampleData() {
		return sampleData;
	}

	public void setSampleData(List<ReportDataRow> sampleData) {
		this.sampleData = sampleData;
	}

	public boolean isViewed() {
		return viewed;
	}

	public void setViewed(boolean viewed) {
		this.viewed = viewed;
		// A derived style: false gives bold and true gives normal; setViewStyle can override it
		// later.
		this.viewStyle = this.viewed ? "font-weight:normal;" : "font-weight:bold;";
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getSaveListID() {
		return saveListID;
	}

	public void setSaveListID(String saveListID) {
		this.saveListID = saveListID;
	}

	public List<String> getForwardList() {
		return forwardList;
	}

	public void setForwardList(List<String> forwardList) {
		this.forwardList = forwardList;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getViewStyle() {
		return viewStyle;
	}

	public void setViewStyle(String viewStyle) {
		this.viewStyle = viewStyle;
	}

	public double getEstRunTime() {
		return estRunTime;
	}

	public void setEstRunTime(double estRunTime) {
		this.estRunTime = estRunTime;
	}

	public String getIqyFileName() {
		// Built from the id: id "R42" gives "R42.iqy", and a null id gives "null.iqy".
		return id+".iqy";
	}

	public boolean isOdbcRefreshed() {
		return odbcRefreshed;
	}

	public void setOdbcRefreshed(boolean shouldRefreshed) {
		this.odbcRefreshed = shouldRefreshed;
	}
	public List<ReportForwardInfo> getForwardInfoList() {
		return forwardInfoList;
	}

	public void setForwardInfoList(List<ReportForwardInfo> forwardInfoList) {
		this.forwardInfoList = forwardInfoList;
	}

	public String getForwardFilterId() {
		return forwardFilterId;
	}

	public boolean isForwardDisableExport() {
		return forwardDisableExport;
	}

	public String getSharedFrom() {
		return sharedFrom;
	}

	public void updateForwardInfoList(List<ReportForwardInfo> forwardInfoList) {
		// Rebuilds the user list from scratch, so users missing from the new entries are dropped.
		// A user named in two entries appears twice, and entries with no users add nothing. The
		// given list must not be null, since it is iterated.
		this.forwardInfoList = forwardInfoList;
		this.forwardList = new ArrayList<String>();
		for (ReportForwardInfo info : this.forwardInfoList) {
			if (info.getForwardUsers().size() > 0) {
				this.forwardList.addAll(info.getForwardUsers());
			}
		}
	}

	/**
	 * sets up forward filter id for a user (this assumes there's only one filter
	 * per user) mainly for report viewer
	 *  @param user
	 */
	public void buildUserForwardInfo(String user) {

		// No filter and export allowed are the starting values; they stay when the list is null or
		// no entry names the user.
		String filterId = ReportFilter.NONE_FILTER_ID;
		boolean disableExport = false;

		if (forwardInfoList != null) {
			for (ReportForwardInfo info : forwardInfoList) {
				// The first matching entry wins; later entries naming the same user are ignored.
				if (info.getForwardUsers().contains(user)) {
					filterId = info.getFilterId();
					disableExport = info.isDisableExport();
					break;
				}
			}
		}
		this.forwardFilterId = filterId;
		this.forwardDisableExport = disableExport;

		// Needs status and its run-by user set. For example, a report run by USER1 and viewed by
		// USER2 with export disabled gives " (Shared from USER1. Export disabled.)", while USER1
		// viewing it gives an empty note.
		if (status.getRunByUser().getUserID().equals(user) == false) {
			StringBuilder sb = new StringBuilder(" (Shared from ");
			sb.append(status.getRunByUser().getUserID());
			sb.append(".");
			if (this.forwardDisableExport) {
				sb.append(" Export disabled.");
			}
			sb.append(")");
			this.sharedFrom = sb.toString(); 
		} else {
			this.sharedFrom = "";

		}

	}

	public List<String> getSampleTotal() {
		return sampleTotal;
	}

	public void setSampleTotal(List<String> sampleTotal) {
		this.sampleTotal = sampleTotal;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}

}
