/*
 * Describes a saved report filter by id, with a description, design id, creator and groups of
 * filter items. Equality and hash code depend only on the id, so two filters with the same id but
 * different groups count as equal in sets and maps. EMPTY_FILTER, with id "-1", stands for no
 * filter.
 */
package com.obnedor.business.report.dao;

import java.util.ArrayList;
import java.util.List;

public class ReportFilter {

	public final static String NONE_FILTER_ID = "-1";

	public final static String NONE_FILTER_DESC = "None";

	/**
	 * One shared instance whose fields and group list can be changed, so any change shows for
	 * every user of it.
	 */
	public final static ReportFilter EMPTY_FILTER = new ReportFilter(NONE_FILTER_ID, NONE_FILTER_DESC);

	private String id = "";

	private String filterDescription = "";

	private String designID = "";

	private String creater = "";
	
	protected List<ReportFilterGroup> filterGroups = new ArrayList<ReportFilterGroup>();

	public ReportFilter() {
	}

	public ReportFilter(String id, String description) {
		this.filterDescription = description;
		this.id = id;
	}

	public String getFilterDescription() {
		return filterDescription;
	}

	public void setFilterDescription(String filterDescription) {
		this.filterDescription = filterDescription;
	}

	public List<ReportFilterGroup> getFilterGroups() {
		return filterGroups;
	}

	public void setFilterGroups(List<ReportFilterGroup> filterGroups) {
		this.filterGroups = filterGroups;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDesignID() {
		return designID;
	}

	public void setDesignID(String designID) {
		this.designID = designID;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	/**
	 * Group of filter items with a view-only flag; the constructors keep the given list itself,
	 * and the one-argument form sets viewOnly to false.
	 */
	public static class ReportFilterGroup {

		private List<ReportFilterItem> items = new ArrayList<ReportFilterItem>();

		private boolean viewOnly = false;

		public ReportFilterGroup(List<ReportFilterItem> items) {
			this(items, false);
		}

		public ReportFilterGroup(List<ReportFilterItem> items, boolean viewOnly) {

			this.items = items;
			this.viewOnly = viewOnly;
		}

		public List<ReportFilterItem> getItems() {
			return items;
		}

		public void setItems(List<ReportFilterItem> items) {
			this.items = items;
		}

		public boolean isViewOnly() {
			return viewOnly;
		}

		public void setViewOnly(boolean viewOnly) {
			this.viewOnly = viewOnly;
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof ReportFilter) == false) {
			return false;
		}

		ReportFilter filter = (ReportFilter) obj;
		if (getId().equals(filter.getId()) == false) {
			return false;
		}

		return true;
	}
	


	@Override
	public int hashCode() {
		// Built from the id alone to match equals: id "-1" gives 17 times that string's hash, so
		// equal ids always give equal codes.
		int result = 17;
		result = result * getId().hashCode();
		return result;
	}
}
