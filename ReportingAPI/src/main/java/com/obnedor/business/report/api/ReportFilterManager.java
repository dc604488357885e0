package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportFilter;
import com.obnedor.business.report.dao.ReportFilterItem;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReportFilterManager {

	ReportFilter getReportFilter( String reportFilterId ) throws ReportingException;

	List<ReportFilter> findReportFiltersByCreator( String userId, String creatorId ) throws ReportingException;

	/**
	 * Returns the id of the stored filter.
	 */
	String updateReportFilter( ReportFilter reportFilter ) throws ReportingException;
	
	void deleteReportFilter ( ReportFilter reportFilter) throws ReportingException;

	/**
	 * Return a list of filter items for auto suggest based on the startsWith filterInfo string. Then leverage the column's
	 * dataItemId to check authorization based on the sourceId
	 * @param startsWith -partial name to use for searching
	 * @param filterInfo - the auto suggest field itself
	 * @return
	 * @throws ReportingException
	 */
	List<ReportFilterItem> autoSuggestFilter(String startsWith , ReportColumn filterInfo) throws ReportingException;
	
}
