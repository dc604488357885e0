/*
 * One sharing entry for a report: the users it is forwarded to, the filter applied for them,
 * whether export is disabled, who created the entry and its numeric id. ReportInfo reads these
 * entries to build its flat forward list and each viewer's filter and export setting.
 */
package com.obnedor.business.report.dao;

import java.util.ArrayList;
import java.util.List;

public class ReportForwardInfo {

	/**
	 * The full constructor replaces this empty default with the caller's list itself.
	 */
	private List<String> forwardUsers = new ArrayList<String>();

	private String filterId;

	private boolean disableExport;

	private String forwardCreater;
	
	/**
	 * Set only through the full constructor, since there is no setter; the no-argument constructor
	 * leaves it 0.
	 */
	private long forwardId;

	public ReportForwardInfo() {
	}

	public ReportForwardInfo(List<String> forwardUsers, String filterId, boolean disableExport,
			String forwardCreater, long forwardId) {

		this.forwardUsers = forwardUsers;
		this.filterId = filterId;
		this.disableExport = disableExport;
		this.forwardCreater = forwardCreater;
		this.forwardId = forwardId;
	}

	public List<String> getForwardUsers() {
		return forwardUsers;
	}

	public void setForwardUsers(List<String> forwardUsers) {
		this.forwardUsers = forwardUsers;
	}

	public String getFilterId() {
		return filterId;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public boolean isDisableExport() {
		return disableExport;
	}

	public void setDisableExport(boolean disableExport) {
		this.disableExport = disableExport;
	}

	public String getForwardCreater() {
		return forwardCreater;
	}

	public void setForwardCreater(String filterCreater) {
		this.forwardCreater = filterCreater;
	}

	public long getForwardId() {
		return forwardId;
	}


}
