package com.obnedor.business.report.dao.reportdesign;

import com.obnedor.business.report.dao.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * ReportDesignSummary contains the summary information of the report to be displayed for the front end 
 * (reports that the user sees to select from).
 * ReportDesign extends it and contains the entire report design.
 *
 */
public class ReportDesignSummary {

	/*
	 * ID of report
	 */
	protected String id = "";
	
	/**
	 * Internal id for a report design
	 */
	protected String internalDesignID = "";
	
	/*
	 * title of report
	 */
	protected String title = "";
	
	/*
	 * eclipse file id report is based on
	 */
	protected String sourceId = "";
	
	/*
	 * category id the report resides in
	 */
	protected String categoryId = "";
	
	protected String categoryTitle = "";
	
	/*
	 * user who this report belongs to
	 */
	protected User createdBy = new User();
	
	/**
	 * The last user who updated the design
	 */
	protected User updatedBy = new User();
	
	protected String description = "";
	
	/**
	 * Is this a user private report?
	 */
	protected boolean userPrivate;
	
	/*
	 * users who have access to this report
	 */
	protected List<User> authorizedUsers = new ArrayList<User>();
	
	/*
	 * IDs of users who have added this report as their favorite
	 */
	protected List<String> favoriteUserIds = new ArrayList<String>();
	
	/**
	 * Should the report design regenerate the ODBC file upon execution?
	 */
	protected boolean refreshODBCFile = true;
	
	/**
	 * The file name of the ODBC file of the current report design
	 */
	protected String odbcFileName = "";
	
	/*
	 * the date the report was created
	 */
	private Date createdTime = new Date();
	
	/*
	 * the date the report was last updated
	 */
	private Date updatedTime = new Date();
	
	/**
	 * Add an authorized user to the report
	 */
	public void addAuthorizedUser(String userId){
		// Users added by ID carry an empty name.
		authorizedUsers.add(new User("", userId));
	}
	
	public void addAuthorizedUser(User user){
		authorizedUsers.add(user);
	}
	
	/**
	 * Remove an authorized user
	 * @param userId
	 */
	public void removeAuthorizedUser(String userId){
		// Removes only the first user with a matching ID; a stored user with a null ID throws.
		Iterator<User> users = authorizedUsers.iterator();
		while (users.hasNext()){
			User u = users.next();
			if (u.getUserID().equals(userId)){
				users.remove();
				break;
			}
		}
	}
	
	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}
	
	public void addFavoriteUserId(String userId){
		favoriteUserIds.add(userId);
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public User getCreatedByUser() {
		return createdBy;
	}
	
	public String getCategoryTitle() {
		return categoryTitle;
	}

	public void setCategoryTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public void setCreatedByUser(User createdBy){
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		// Throws if createdBy has been set to null.
		return createdBy.getUserID();
	}
	
	public void setCreatedBy(String createdById){
		// Changes the ID on the current User object, so anyone holding that object sees the
		// change; the overload taking a name replaces the object instead.
		this.createdBy.setUserID(createdById);
	}

	public void setCreatedBy(String userID, String userName) {
		this.createdBy = new User(userName, userID);
	}

	public List<String> getFavoriteUserIds() {
		return favoriteUserIds;
	}

	public void setFavoriteUserIds(List<String> favoriteUserIds) {
		// The caller's list is copied, so later changes to it do not reach this design; a null
		// list throws.
		this.favoriteUserIds = new ArrayList<String>(favoriteUserIds);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Returns a fresh list of IDs in stored order; editing it does not change the authorized
	 * users.
	 */
	public List<String> getAuthorizedUserIds(){
		List<String> authorizedIds = new ArrayList<String>(authorizedUsers.size());
		for (User u : authorizedUsers){
			authorizedIds.add(u.getUserID());
		}
		return authorizedIds;
	}

	public List<User> getAuthorizedUsers() {
		return authorizedUsers;
	}

	public void setAuthorizedUsers(List<User> authorizedUsers) {
		// Copied like the favourites, unlike the getter, which returns the live list.
		this.authorizedUsers = new ArrayList<User>(authorizedUsers);
	}
	
	/**
	 * Rebuilds every user from its ID alone, so any names already stored are lost.
	 */
	public void setAuthorizedUserIds(List<String> authorizedUserIds) {
		List<User> users = new ArrayList<User>(authorizedUserIds.size());
		for (String id : authorizedUserIds)
		{
			users.add(new User("", id));
		}
		this.setAuthorizedUsers(users);
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}	

	public String getInternalDesignID() {
		return internalDesignID;
	}

	public void setInternalDesignID(String internalDesignID) {
		this.internalDesignID = internalDesignID;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public boolean isUserPrivate() {
		return this.userPrivate;
	}

	public void setUserPrivate(boolean userPrivate) {
		this.userPrivate = userPrivate;
	}
	
	public User getUpdatedByUser() {
		return updatedBy;
	}
	
	public void setUpdatedBy(User updatedBy){
		this.updatedBy = updatedBy;
	}
	
	public String getUpdatedBy() {
		return updatedBy.getUserID();
	}
	
	public void setUpdatedBy(String updatedById){
		this.updatedBy.setUserID(updatedById);
	}

	public void setUpdatedBy(String userID, String userName) {
		this.updatedBy = new User(userName, userID);
	}
	
	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}
	
	public boolean isRefreshODBCFile() {
		return refreshODBCFile;
	}

	public void setRefreshODBCFile(boolean refreshODBCFile) {
		this.refreshODBCFile = refreshODBCFile;
	}

	public String getOdbcFileName() {
		return odbcFileName;
	}

	public void setOdbcFileName(String odbcFileName) {
		this.odbcFileName = odbcFileName;
	}
}
