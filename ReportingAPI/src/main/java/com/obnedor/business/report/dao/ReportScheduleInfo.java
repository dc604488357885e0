/*
 * Describes one schedule for a report design: its id, title, frequency, creator, a checked flag,
 * an email address with an Excel flag, and a list of users to forward to. Setting the creator also
 * adds that user to the forward list. The email address and the Excel flag are kept consistent by
 * their setters.
 */
package com.obnedor.business.report.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportScheduleInfo {
	private String id = "";
	private String reportDesignID = "";
	private String scheduleTitle = "";
	private SchedulingFrequency frequency;
	private User createdBy;
	private boolean checked;
	private String emailAddress;
	private boolean excelEmail;
	private List<User> forwardUsers;

	public ReportScheduleInfo() {
		this.forwardUsers = new ArrayList<User>();
	}
	
	public ReportScheduleInfo(String repDesignId, String createdById, String createdByName, String scheduleTitle) {
		// this() must run first so the forward list exists before setCreatedBy adds the creator to
		// it.
		this();
		setCreatedBy(createdById, createdByName);
		this.reportDesignID = repDesignId;
		this.scheduleTitle = scheduleTitle;
	}
	
	//Accessor Methods:
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getReportDesignID() {
		return reportDesignID;
	}
	public void setReportDesignID(String reportDesignID) {
		this.reportDesignID = reportDesignID;
	}
	public User getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdById, String createdByName) {
		// User takes the name first and the id second. Calling this again adds the new creator to
		// the forward list but leaves the previous creator there.
		this.createdBy = new User(createdByName, createdById);

		if(this.forwardUsers == null) {
			this.forwardUsers = new ArrayList<User>();
		}
		this.addForwardUser(this.createdBy);
	}
	public SchedulingFrequency getFrequency() {
		return frequency;
	}
	public void setFrequency(SchedulingFrequency frequency) {
		this.frequency = frequency;
	}
	public String getScheduleTitle() {
		return this.scheduleTitle;
	}
	public void setScheduleTitle(String scheduleTitle) {
		this.scheduleTitle = scheduleTitle;
	}

	public void addForwardUser(User user) {
		// Duplicates are judged by user id through getForwards, which builds a fresh id list on
		// every call; a user whose id is already present is skipped.
		if(!this.getForwards().contains(user.getUserID())) {
			this.forwardUsers.add(user);
		}
	}
	
	public void removeForwardUser(String userID) {
		Iterator<User> users = this.forwardUsers.iterator();
		while(users.hasNext()) {
			String nextUserID = users.next().getUserID();
			if(nextUserID.equals(userID)) {
				// Only the first user with this id is removed; an id not in the list leaves it
				// unchanged.
				users.remove();
				break;
			}
		}
	}
	
	public List<User> getForwardUsers() {
		return this.forwardUsers;
	}
	
	public List<String> getForwards() {
		List<String> forwardIds = new ArrayList<String>(this.forwardUsers.size());
		for(User u : this.forwardUsers) {
			forwardIds.add(u.getUserID());
		}
		return forwardIds;
	}
	
	public void setForwards(List<User> forwards) {
		this.forwardUsers = forwards;
	}
	
	public boolean isChecked() {
		return this.checked;
	}
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ReportScheduleInfo)) {
			return false;
		}
		ReportScheduleInfo schedule = (ReportScheduleInfo) obj;
		if (!this.getId().equals(schedule.getId())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		return result * this.getId().hashCode();
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
		// A non-empty address switches excelEmail on; an empty one switches it off, and
		// setExcelEmail then writes "" back over the field.
		this.setExcelEmail(!emailAddress.equals(""));
	}
	
	/**
	 * @return if excel format should be used for emailing this report.
	 */
	public boolean isExcelEmail(){
		return excelEmail;
	}
	
	/**
	 * @param isExcelEmail determines whether excel format should be used for emailing this report.
	 */
	public void setExcelEmail(boolean isExcelEmail){
		this.excelEmail = isExcelEmail;
		// Turning the flag off clears the stored address, so calling setExcelEmail(false) after
		// setEmailAddress loses the address.
		if(!isExcelEmail)	//Note that this sets an empty string (which is not the same as a null).
			this.emailAddress = "";
	}
}
