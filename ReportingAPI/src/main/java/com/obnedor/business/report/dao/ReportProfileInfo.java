/*
 * Holds one set of report-screen preferences: the selected dashboard and admin tab, several
 * show-all and tree-expanded flags, four row counts, and a per-column sort state for five tables.
 * The constructor fills every field except defaultSkin, so a new object is usable before any
 * setter runs. The four inner sort classes store each column's order as one of the three string
 * constants. Each of their setters turns an empty string into UNSORTED. Nothing here reads or
 * writes storage; callers copy values in and out through the accessors.
 */
package com.obnedor.business.report.dao;

public class ReportProfileInfo {
	
	/**
	 * The three sort-order values stored by the inner classes; their setters check only for the
	 * empty string, so any other text, including null, is stored as given.
	 */
	public static final String UNSORTED = "UNSORTED";
	public static final String DESCENDING = "DESCENDING";
	public static final String ASCENDING = "ASCENDING";
	
	/**
	 * Starting values for tabId and adminTabId, applied in the constructor; changing them changes
	 * the tab ids every new profile starts with.
	 */
	public static final String DEF_DASHBOARD_TAB = "myFavs";
	public static final String DEF_ADMIN_TAB = "completedRpts";
	
	private String tabId;
	private String adminTabId;
	/**
	 * defaultSkin is the one field the constructor leaves unset, so getDefaultSkin returns null
	 * until setDefaultSkin is called.
	 */
	private String defaultSkin;
	private boolean showAllTab;
	private boolean showAllQueue;
	private boolean showAllAct;
	private boolean activityTreeExpanded;
	
	/**
	 * Row counts are plain ints with no range check; the constructor sets all four to 10, and the
	 * setters store zero or negative values unchanged.
	 */
	private int designRowNum;
	private int rptRowNum;
	private int adminCompleteRowNum;
	private int adminRunningRowNum;
	
	/**
	 * favSort and designSort share the DesignSort type but are separate instances, so changing one
	 * never changes the other unless a caller passes the same object to both setters.
	 */
	private DesignSort favSort;
	private DesignSort designSort;
	private ReportSort reportSort;
	private AdminCompletedSort adminCompletedSort;
	private AdminRunningSort adminRunningSort;

	public ReportProfileInfo() {
		// The sort objects are inner-class instances bound to this profile, created here so that
		// none of the five sort getters returns null on a new object.
		this.favSort = new DesignSort();
		this.designSort = new DesignSort();
		this.reportSort = new ReportSort();
		this.adminCompletedSort = new AdminCompletedSort();
		this.adminRunningSort = new AdminRunningSort();
		this.tabId = ReportProfileInfo.DEF_DASHBOARD_TAB;
		this.adminTabId = ReportProfileInfo.DEF_ADMIN_TAB;
		this.showAllTab = true;
		this.showAllQueue = true;
		this.showAllAct = true;
		this.activityTreeExpanded = true;
		this.designRowNum = 10;
		this.rptRowNum = 10;
		this.adminCompleteRowNum = 10;
		this.adminRunningRowNum = 10;
	}//ctor.

	/**
	 * @return the activityTreeExpanded
	 */
	public boolean isActivityTreeExpanded() {
		return activityTreeExpanded;
	}

	/**
	 * @param activityTreeExpanded the activityTreeExpanded to set
	 */
	public void setActivityTreeExpanded(boolean activityTreeExpanded) {
		this.activityTreeExpanded = activityTreeExpanded;
	}
	
	public int getDesignRowNum() {
		return designRowNum;
	}

	public void setDesignRowNum(int designRowNum) {
		this.designRowNum = designRowNum;
	}

	public int getRptRowNum() {
		return rptRowNum;
	}

	public void setRptRowNum(int rptRowNum) {
		this.rptRowNum = rptRowNum;
	}

	/**
	 * @return the showAllAct
	 */
	public boolean isShowAllAct() {
		return showAllAct;
	}

	/**
	 * @param showAllAct the showAllAct to set
	 */
	public void setShowAllAct(boolean showAllAct) {
		this.showAllAct = showAllAct;
	}

	/**
	 * @return the showAllQueue
	 */
	public boolean isShowAllQueue() {
		return showAllQueue;
	}

	/**
	 * @param showAllQueue the showAllQueue to set
	 */
	public void setShowAllQueue(boolean showAllQueue) {
		this.showAllQueue = showAllQueue;
	}

	/**
	 * @return the showAllTab
	 */
	public boolean isShowAllTab() {
		return showAllTab;
	}

	/**
	 * @param showAllTab the showAllTab to set
	 */
	public void setShowAllTab(boolean showAllTab) {
		this.showAllTab = showAllTab;
	}

	/**
	 * @return the tabId
	 */
	public String getTabId() {
		return tabId;
	}

	/**
	 * @param tabId the tabId to set
	 */
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	/**
	 * @return the adminTabId
	 */
	public String getAdminTabId() {
		return adminTabId;
	}

	/**
	 * @param adminTabId the adminTabId to set
	 */
	public void setAdminTabId(String adminTabId) {
		this.adminTabId = adminTabId;
	}

	public int getAdminCompleteRowNum() {
		return adminCompleteRowNum;
	}

	public String getDefaultSkin() {
		return defaultSkin;
	}

	public void setDefaultSkin(String defaultSkin) {
		this.defaultSkin = defaultSkin;
	}

	public void setAdminCompleteRowNum(int adminCompleteRowNum) {
		this.adminCompleteRowNum = adminCompleteRowNum;
	}

	public int getAdminRunningRowNum() {
		return adminRunningRowNum;
	}

	public void setAdminRunningRowNum(int adminRunningRowNum) {
		this.adminRunningRowNum = adminRunningRowNum;
	}

	public DesignSort getFavSort() {
		return favSort;
	}

	/**
	 * The sort-object setters replace the whole object and accept null, after which the matching
	 * getter returns null.
	 */
	public void setFavSort(DesignSort favSort) {
		this.favSort = favSort;
	}

	public DesignSort getDesignSort() {
		return designSort;
	}

	public void setDesignSort(DesignSort designSort) {
		this.designSort = designSort;
	}

	public ReportSort getReportSort() {
		return reportSort;
	}

	public void setReportSort(ReportSort reportSort) {
		this.reportSort = reportSort;
	}

	public AdminCompletedSort getAdminCompletedSort() {
		return adminCompletedSort;
	}

	public void setAdminCompletedSort(AdminCompletedSort adminCompletedSort) {
		this.adminCompletedSort = adminCompletedSort;
	}

	public AdminRunningSort getAdminRunningSort() {
		return adminRunningSort;
	}

	public void setAdminRunningSort(AdminRunningSort adminRunningSort) {
		this.adminRunningSort = adminRunningSort;
	}

	/**
	 * Non-static inner class, so it reads the outer constants directly and must be created through
	 * an enclosing instance, as in profile.new DesignSort(); both favSort and designSort use it.
	 */
	public class DesignSort{
		private String titleSort;
		private String categorySort;
		private String ownerSort;
		private String createdSort;

		public DesignSort(){
			this.titleSort = UNSORTED;
			this.categorySort = UNSORTED;
			this.ownerSort = UNSORTED;
			// Only createdSort starts DESCENDING; the other three columns start UNSORTED.
			this.createdSort = DESCENDING;
		}//ctor.

		public String getTitleSort() {
			return titleSort;
		}

		public void setTitleSort(String titleSort) {
			// An empty string resets the column to UNSORTED, and null stays null because
			// "".equals(null) is false. Any other text is stored without being checked against the
			// constants: setTitleSort("") stores "UNSORTED", while setTitleSort("ASCENDING")
			// stores "ASCENDING".
			this.titleSort = ("".equals(titleSort)) ? UNSORTED : titleSort;
		}

		public String getCategorySort() {
			return categorySort;
		}

		public void setCategorySort(String categorySort) {
			this.categorySort = ("".equals(categorySort)) ? UNSORTED : categorySort;
		}

		public String getOwnerSort() {
			return ownerSort;
		}

		public void setOwnerSort(String ownerSort) {
			this.ownerSort = ("".equals(ownerSort)) ? UNSORTED : ownerSort;
		}

		public String getCreatedSort() {
			return createdSort;
		}

		public void setCreatedSort(String createdSort) {
			// Although createdSort starts DESCENDING, passing an empty string here gives UNSORTED,
			// not the constructor's default.
			this.createdSort = ("".equals(createdSort)) ? UNSORTED : createdSort;
		}

	}//end class.

	/**
	 * Sort state for the report table; the setters follow the same rules as DesignSort, and
	 * completedSort is the only column starting DESCENDING.
	 */
	public class ReportSort{
		private String titleSort;
		private String categorySort;
		private String completedSort;
		private String durationSort;
		private String ownerSort;
		private String sizeSort;

		public ReportSort(){
			this.titleSort = UNSORTED;
			this.categorySort = UNSORTED;
			this.completedSort = DESCENDING;
			this.durationSort = UNSORTED;
			this.ownerSort = UNSORTED;
			this.sizeSort = UNSORTED;
		}//ctor.

		public String getTitleSort() {
			return titleSort;
		}

		public void setTitleSort(String titleSort) {
			this.titleSort = ("".equals(titleSort)) ? UNSORTED : titleSort;
		}

		public String getCategorySort() {
			return categorySort;
		}

		public void setCategorySort(String categorySort) {
			this.categorySort = ("".equals(categorySort)) ? UNSORTED : categorySort;
		}

		public String getCompletedSort() {
			return completedSort;
		}

		public void setCompletedSort(String completedSort) {
			this.completedSort = ("".equals(completedSort)) ? UNSORTED : completedSort;
		}

		public String getDurationSort() {
			return durationSort;
		}

		public void setDurationSort(String durationSort) {
			this.durationSort = ("".equals(durationSort)) ? UNSORTED : durationSort;
		}

		public String getOwnerSort() {
			return ownerSort;
		}

		public void setOwnerSort(String ownerSort) {
			this.ownerSort = ("".equals(ownerSort)) ? UNSORTED : ownerSort;
		}

		public String getSizeSort() {
			return sizeSort;
		}

		public void setSizeSort(String sizeSort) {
			this.sizeSort = ("".equals(sizeSort)) ? UNSORTED : sizeSort;
		}

	}//end class.
	
	/**
	 * Sort state for the admin completed table; completedSort starts DESCENDING and the other six
	 * start UNSORTED.
	 */
	public class AdminCompletedSort{
		private String titleSort;
		private String ownerSort;
		private String sizeSort;
		private String completedSort;
		private String lastViewedSort;
		private String tempIdSort;
		private String odbcSort;

		public AdminCompletedSort(){
			this.titleSort = UNSORTED;
			this.ownerSort = UNSORTED;
			this.sizeSort = UNSORTED;
			this.completedSort = DESCENDING;
			this.lastViewedSort = UNSORTED;
			this.tempIdSort = UNSORTED;
			this.odbcSort = UNSORTED;
		}//ctor.

		public String getTitleSort() {
			return titleSort;
		}

		public void setTitleSort(String titleSort) {
			this.titleSort = ("".equals(titleSort)) ? UNSORTED : titleSort;
		}

		public String getOwnerSort() {
			return ownerSort;
		}

		public void setOwnerSort(String ownerSort) {
			this.ownerSort = ("".equals(ownerSort)) ? UNSORTED : ownerSort;
		}

		public String getSizeSort() {
			return sizeSort;
		}

		public void setSizeSort(String sizeSort) {
			this.sizeSort = ("".equals(sizeSort)) ? UNSORTED : sizeSort;
		}

		public String getCompletedSort() {
			return completedSort;
		}

		public void setCompletedSort(String completedSort) {
			this.completedSort = ("".equals(completedSort)) ? UNSORTED : completedSort;
		}

		public String getLastViewedSort() {
			return lastViewedSort;
		}

		public void setLastViewedSort(String lastViewedSort) {
			this.lastViewedSort = ("".equals(lastViewedSort)) ? UNSORTED : lastViewedSort;
		}

		public String getTempIdSort() {
			return tempIdSort;
		}

		public void setTempIdSort(String tempIdSort) {
			this.tempIdSort = ("".equals(tempIdSort)) ? UNSORTED : tempIdSort;
		}

		public String getOdbcSort() {
			return odbcSort;
		}

		public void setOdbcSort(String odbcSort) {
			this.odbcSort = ("".equals(odbcSort)) ? UNSORTED : odbcSort;
		}

	}//end class.

	/**
	 * Sort state for the admin running table; here cpuUtilSort starts DESCENDING and the other six
	 * start UNSORTED.
	 */
	public class AdminRunningSort{
		private String titleSort;
		private String ownerSort;
		private String pidSort;
		private String elapsedSort;
		private String percentCompSort;
		private String cpuUtilSort;
		private String reportIdSort;

		public AdminRunningSort(){
			this.titleSort = UNSORTED;
			this.ownerSort = UNSORTED;
			this.pidSort = UNSORTED;
			this.elapsedSort = UNSORTED;
			this.percentCompSort = UNSORTED;
			this.cpuUtilSort = DESCENDING;
			this.reportIdSort = UNSORTED;
		}//ctor.

		public String getTitleSort() {
			return titleSort;
		}

		public void setTitleSort(String titleSort) {
			this.titleSort = ("".equals(titleSort)) ? UNSORTED : titleSort;
		}

		public String getOwnerSort() {
			return ownerSort;
		}

		public void setOwnerSort(String ownerSort) {
			this.ownerSort = ("".equals(ownerSort)) ? UNSORTED : ownerSort;
		}

		public String getPidSort() {
			return pidSort;
		}

		public void setPidSort(String pidSort) {
			this.pidSort = ("".equals(pidSort)) ? UNSORTED : pidSort;
		}

		public String getElapsedSort() {
			return elapsedSort;
		}

		public void setElapsedSort(String elapsedSort) {
			this.elapsedSort = ("".equals(elapsedSort)) ? UNSORTED : elapsedSort;
		}

		public String getPercentCompSort() {
			return percentCompSort;
		}

		public void setPercentCompSort(String percentCompSort) {
			this.percentCompSort = ("".equals(percentCompSort)) ? UNSORTED : percentCompSort;
		}

		public String getCpuUtilSort() {
			return cpuUtilSort;
		}

		public void setCpuUtilSort(String cpuUtilSort) {
			// Setting one column never resets the others, so several columns can hold ASCENDING or
			// DESCENDING at once; this class sets no precedence among them.
			this.cpuUtilSort = ("".equals(cpuUtilSort)) ? UNSORTED : cpuUtilSort;
		}

		public String getReportIdSort() {
			return reportIdSort;
		}

		public void setReportIdSort(String reportIdSort) {
			this.reportIdSort = ("".equals(reportIdSort)) ? UNSORTED : reportIdSort;
		}

	}//end class.
}//end class.
