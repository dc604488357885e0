/*
 * Local EJB contract for report sources and their categories, with several lookups taking the
 * requesting User; it also returns the full data-item set and saves its authorization keys.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportCategory;
import com.obnedor.business.report.dao.ReportSource;
import com.obnedor.business.report.dao.User;
import com.obnedor.business.report.dao.maint.AllDataItem;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportSourceManager {

	List<ReportCategory> getSummaryCategories(User user) throws ReportingException;

	List<ReportCategory> getReportCategories() throws ReportingException;

    ReportSource getSource( String sourceId, User user ) throws ReportingException;
    
    /**
     * Takes an existing ReportSource plus the User and returns a ReportSource.
     */
    ReportSource loadSource(ReportSource source, User user) throws ReportingException;
    
    AllDataItem getAllDataItems() throws ReportingException;
    
    void updateAuthKeys( AllDataItem dataItem ) throws ReportingException;
}
