/*
 * Local EJB contract for stored report results: callers delete them singly or in lists, read all
 * of them, one by id or those of a user, save changes, look up the last run of a design, clear the
 * source cache and save column widths. Each method reports failure through the checked
 * ReportingException.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportInfo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportDataManager {
    
    void deleteReport( String reportId, String userId) throws ReportingException;
    
    /**
     * Overload that adds the hideDerivatives flag, which the shorter form does not expose.
     */
    void deleteReport( String reportId, String userId, boolean hideDerivatives) throws ReportingException;
    
    void deleteReports( List<String> ids , String userId) throws ReportingException;
    void deleteReports( List<String> ids , String userId, boolean hideDerivatives) throws ReportingException;
    
    List<ReportInfo> getAllReports() throws ReportingException;

    ReportInfo getReport( String id) throws ReportingException;

    List<ReportInfo> getReportsByUser(String userId) throws ReportingException;
    List<ReportInfo> getReportsByUserForward(String userId) throws ReportingException;
    
    void updateReport( ReportInfo info) throws ReportingException;
    void updateReports(List<ReportInfo> reports) throws ReportingException;
    
    String getLastRunByDesignID (String designId, String userId)  throws ReportingException;
    
    void clearSourceCache () throws ReportingException;
    
    void updateReportColumnWidths (String reportId, List<String> savedColumns, List<Integer> savedWidths ) throws ReportingException;
}
