/*
 * Holds a user's name, ID, home branch and time zone ID, and turns the zone into a whole-hour
 * offset against the server's default zone at the moment the zone is set.
 */
package com.obnedor.business.report.dao;

import com.intuit.dms.framework.logging.Logger;

import java.util.TimeZone;

public class User {

	private static final Logger logger = Logger.getLogger(User.class);

	private String userName = "";
	private String userID = "";
	private String homeBranch = "";
	private String timeZone = "";
	// user time offset vs. server time in hours
	private int timeOffset = 0;

	public User() {
	}

	public User(String name, String id) {
		userName = name;
		userID = id;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHomeBranch() {
		return homeBranch;
	}

	public void setHomeBranch(String homeBranch) {
		this.homeBranch = homeBranch;
	}

	@Override
	public String toString() {
		return getUserID() + " - " + getUserName();
	}

	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * The offset is worked out once, here; a later setTimeOffset call overrides it until the zone
	 * is set again.
	 */
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		// set timeOffset
		TimeZone userZone = TimeZone.getTimeZone(this.timeZone);
		if (userZone != null) {
			String defaultTimeZone = TimeZone.getDefault().getDisplayName();
			// set offset in hours
			timeOffset = (userZone.getRawOffset() - TimeZone.getDefault().getRawOffset()) / (60 * 60 * 1000);
			logger.debug("user timeZone=" + timeZone + " timeOffset=" + timeOffset + " defaultTimeZone="
					+ defaultTimeZone);
		}
	}

	public int getTimeOffset() {
		return timeOffset;
	}

	public void setTimeOffset(int timeOffset) {
		this.timeOffset = timeOffset;
	}

}
