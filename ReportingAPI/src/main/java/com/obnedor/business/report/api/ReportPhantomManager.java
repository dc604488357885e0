/*
 * Local EJB contract to list running report processes for one user or for all, and to kill one
 * process or a list of them by id.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportPhantomInfo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportPhantomManager {

	List<ReportPhantomInfo> getRunningReports( String userId ) throws ReportingException;

	List<ReportPhantomInfo> getAllRunningReports() throws ReportingException;

	void killProcess( String processId ) throws ReportingException;

	void killProcess( List<String> processIds ) throws ReportingException;
}
