package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportProfileInfo;

import javax.ejb.Local;

/**
 * An interface for managing the profile of a user.
 * The profile determines the basic characteristics of the reports generated.
 * Other data in the element may be used to keep information about the user.
 *
 */
@Local
public interface ReportProfileManager {
	
	/**
	 * Return the profile associated with the user id.
	 * @param userId
	 * @return - a profile object or an empty profile object.
	 * @throws ReportingException
	 */
	public ReportProfileInfo getUserProfile(String userId) throws ReportingException;
	
	/**
	 * This will set the profile of the user.
	 * @param userId
	 * @param profileElement
	 * @throws ReportingException
	 */
	public void setUserProfile(String userId, ReportProfileInfo profileElement) throws ReportingException;
}
