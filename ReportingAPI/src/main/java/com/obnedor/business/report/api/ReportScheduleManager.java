/*
 * Local EJB contract for report schedules: create, read, update and delete them singly or in
 * lists, and list them per user, by forward or for all.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportScheduleInfo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportScheduleManager {

	/**
	 * createSchedule and updateSchedule both return a String, while the delete methods also take
	 * the acting userId.
	 */
	String createSchedule(ReportScheduleInfo reportSchedule) throws ReportingException;
	
	void deleteSchedule(String scheduleId, String userId) throws ReportingException;

	void deleteSchedules(List<String> scheduleIds, String userId) throws ReportingException;
	
	ReportScheduleInfo getSchedule(String reportScheduleId) throws ReportingException;

	List<ReportScheduleInfo> getSchedulesByUser(String userId) throws ReportingException;
	
	List<ReportScheduleInfo> getSchedulesByForward(String userId) throws ReportingException;
	
	List<ReportScheduleInfo> getAllSchedules() throws ReportingException;

	String updateSchedule(ReportScheduleInfo reportSchedule) throws ReportingException;
	
}
