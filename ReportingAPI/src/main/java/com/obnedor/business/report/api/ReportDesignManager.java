/*
 * Local EJB contract for report designs and the runs made from them. Callers create, copy, update,
 * delete and search designs, list them for a user, for authorized users or for all, and run a
 * design. They can also ask whether a run is in progress and fetch a design together with a
 * source. Each operation reports failure as the checked ReportingException.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportInfo;
import com.obnedor.business.report.dao.reportdesign.ReportDesign;
import com.obnedor.business.report.dao.reportdesign.ReportDesignSource;
import com.obnedor.business.report.dao.reportdesign.ReportDesignSummary;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportDesignManager {

	String createDesign( ReportDesign design ) throws ReportingException;

	String copyDesign( ReportDesign design ) throws ReportingException;

	void deleteDesign( String id, String userId ) throws ReportingException;

	void deleteDesigns( List<String> ids, String userId ) throws ReportingException;

	List<ReportDesignSummary> getAllDesigns() throws ReportingException;

	ReportDesign getDesignByReportInfo( String id, String userId ) throws ReportingException;

	ReportDesign getDesign( String id ) throws ReportingException;

	List<ReportDesignSummary> getDesignsByUser( String userId ) throws ReportingException;

	List<ReportDesignSummary> getDesignsByAuthed( String userId ) throws ReportingException;

	/**
	 * The two runReport overloads differ in input: one takes the whole design object, the other
	 * only a design id plus the paramaterJsonData string.
	 */
	void runReport( ReportDesign design, String userId ) throws ReportingException;

	void runReport( String designId, String userId, String paramaterJsonData ) throws ReportingException;

	boolean isReportRunning( String designId, String userId ) throws ReportingException;

	/**
	 * Unlike runReport, runSample returns a ReportInfo directly and takes a maxRow argument
	 * alongside the design.
	 */
	ReportInfo runSample( int maxRow, String userId, ReportDesign design ) throws ReportingException;

	List<ReportDesignSummary> searchDesign( String filter ) throws ReportingException;

	void updateDesign( ReportDesign design ) throws ReportingException;

	void updateDesignFavorite( ReportDesignSummary summary ) throws ReportingException;

	boolean isDesignPersisted( String designId ) throws ReportingException;

	ReportDesignSource getDesignAndSource( String designId, String sourceId, String userId ) throws ReportingException;
}
