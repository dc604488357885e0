/*
 * Holds report administration settings and state: mail and application server settings, a download
 * size limit and a partial-download flag, storage partition statistics, and the lists of completed
 * and running reports with their filtered counterparts. It only carries values that callers set
 * and read through the accessors, and isEmailSet is its one method with logic.
 */
package com.obnedor.business.report.dao;

import java.util.List;

public class ReportAdmin  {
	private String emailServer;
	private String applicationServer;
	private String applicationPort;
	/**
	 * No range check is made; any int, including zero or a negative value, is stored as given.
	 */
	private int maxDownloadSize;
	//configurable option
	private boolean allowPartialDownload;
	// partition stats
	private long size;
	/**
	 * Each partition figure is stored as set; none is derived from another here, so usedSize is
	 * not computed from size and freeSize.
	 */
	private long freeSize;
	private long pctFree;
	private long usedSize;
	private long usedPct;
	private String partitionLoc;
	
	private List<ReportAdminInfo> completedList;
	private List<ReportPhantomAdminInfo> runningList;
	/**
	 * The filtered lists are separate references from the full lists; setting one does not update
	 * the other.
	 */
	private List<ReportAdminInfo> filteredCompletedList;
	private List<ReportPhantomAdminInfo> filteredRunningList;
	
	/**
	 * True only when the email server, application server and application port are all non-null
	 * and non-empty. For example, both servers set but the port "" gives false.
	 */
	public boolean isEmailSet(){ // mail is ready to be set
		return ( emailServer!=null && applicationServer!=null && applicationPort!=null && !"".equals(emailServer) && !"".equals(applicationPort) && !"".equals(applicationServer));
	}
	public List<ReportAdminInfo> getCompletedList() {
		return completedList;
	}
	public void setCompletedList(List<ReportAdminInfo> completedList) {
		this.completedList = completedList;
	}
	public List<ReportPhantomAdminInfo> getRunningList() {
		return runningList;
	}
	public void setRunningList(List<ReportPhantomAdminInfo> runningList) {
		this.runningList = runningList;
	}

		public List<ReportAdminInfo> getFilteredCompletedList() {
		return filteredCompletedList;
	}
	public void setFilteredCompletedList(
			List<ReportAdminInfo> filteredCompletedList) {
		this.filteredCompletedList = filteredCompletedList;
	}
	public List<ReportPhantomAdminInfo> getFilteredRunningList() {
		return filteredRunningList;
	}
	public void setFilteredRunningList(
			List<ReportPhantomAdminInfo> filteredRunningList) {
		this.filteredRunningList = filteredRunningList;
	}
	public long getFreeSize() {
		return freeSize;
	}
	public void setFreeSize(long freeSize) {
		this.freeSize = freeSize;
	}
	public String getPartitionLoc() {
		return partitionLoc;
	}
	public void setPartitionLoc(String partitionLoc) {
		this.partitionLoc = partitionLoc;
	}
	public long getPctFree() {
		return pctFree;
	}
	public void setPctFree(long pctFree) {
		this.pctFree = pctFree;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public long getUsedPct() {
		return usedPct;
	}
	public void setUsedPct(long usedPct) {
		this.usedPct = usedPct;
	}
	public long getUsedSize() {
		return usedSize;
	}
	public void setUsedSize(long usedSize) {
		this.usedSize = usedSize;
	}
	public String getApplicationPort() {
		return applicationPort;
	}
	public void setApplicationPort(String applicationPort) {
		this.applicationPort = applicationPort;
	}
	public String getApplicationServer() {
		return applicationServer;
	}
	public void setApplicationServer(String applicationServer) {
		this.applicationServer = applicationServer;
	}
	public String getEmailServer() {
		return emailServer;
	}
	public void setEmailServer(String emailServer) {
		this.emailServer = emailServer;
	}
	public int getMaxDownloadSize() {
		return maxDownloadSize;
	}
	public void setMaxDownloadSize(int maxDownloadSize) {
		this.maxDownloadSize = maxDownloadSize;
	}
	public boolean isAllowPartialDownload() {
		return allowPartialDownload;
	}
	public void setAllowPartialDownload(boolean allowPartialDownload) {
		this.allowPartialDownload = allowPartialDownload;
	}

}
