package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportDataRow;
import com.obnedor.business.report.dao.ReportIQYData;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * This interface is used to view reports.
 * This provides access to the underlying data.
 * 
 * 
 */
@Local
public interface ReportViewerManager {

    /**
     * Clear the external cache
     */
    void clearAllTempLists();
    
    /**
     * Delete the list of reports belonging to a session
     * @param sessionId - session id
     * @throws ReportingException
     */
    void deleteSessionTempLists(String sessionId) throws ReportingException;
	/**
	 * This will return the report data.
	 * @param reportId -  id of report from database for lookup
	 * @param sessionId - current session id, which is the current user session
	 * @param pageNumber - the page number to return
	 * @param pageSize- the page size to return, which is the number of rows, which are shown on page 
	 * @param rowsReturned 
	 * @param columns - the columns to return
	 * @param sortOrder- the sort order string is is ordered list ranging from most important to least important
	 * 					the format of the string is a comma separated value with the column id to sort by
	 * 					then a space with either ASC or DSC, it will default to ASC in all other cases 
	 * @return - a list of data rows, which contain objects, these objects are natural java objects that match  
	 * 			the type of the columns passed into the function.
	 * @throws ReportingException
	 */
	List<ReportDataRow> getReportData(String reportId , String sessionId, int pageNumber , 
									int pageSize, int rowsReturned, List<ReportColumn> columns,  String sortOrder) throws ReportingException, TooMuchDataException;
	
	/**
	 * Return the raw compactly encoded data for the report. 
	 * Column formatting needs to be applied on the client.
	 * This interface is intended to support larger amounts of data.
	 * 
	 * @param reportId
	 * @param sessionId
	 * @param pageNumber
	 * @param pageSize
	 * @param rowsReturned
	 * @param columns
	 * @param sortOrder
	 * @return - formatted CSV with the column names as the first row followed by the rows of data.
	 * 	No data formatting is applied to the column data and commas or carriage returns will
	 * 	likely be part of the data so no one on the outside should assume the returned object
	 *  is in CSV format, unless they know the field with CSV formatting rules.   
	 * @throws ReportingException
	 * @throws TooMuchDataException
	 */
	CompactCharSequence getReportCompactData(String reportId , String sessionId, int pageNumber , 
			int pageSize, int rowsReturned, List<ReportColumn> columns,  String sortOrder) throws ReportingException, TooMuchDataException;

	/**
	 * Establish a web socket using the session Id as a channel. So different sessions will have different
	 * connections
	 */
	String openSolarWindow ( String sessionId, String requestUrl, Boolean json, String refId );

	/**
	 * This returns the total number of pages based on the record count and the size
	 * @param designId
	 * @param userId
	 * @param pageSize- jq grid page size 
	 * @param columns - the columns to return including the filters set
	 * @param options
	 * @param parameters
	 * @return - the total number of pages of the record set
	 * @throws ReportingException 
	 */
	int getTotalNumberOfPages(String designId, String userId, int pageSize,  
			List<ReportColumn> columns, FilterOptions options, Map<String, String> parameters) throws ReportingException;
	
	/**
	 * Returns the data needed for a web query link to the report.
	 */
	ReportIQYData getReportIQYData(String reportId) throws ReportingException;

    /**
     * Returns row count and partial flags so the caller can decide whether to prompt for a partial
     * export.
     */
    ReportExportProps checkExportSize(String reportId, int rowsReturned, int page, int pageSize) throws ReportingException;
    
    /**
     * The promptPartial flag comes from ReportExportProps.isPromptPartial.
     */
    ReportDataRow parseRowFor(EDynArray array, List<ReportColumn> columns, boolean promptPartial);

}
