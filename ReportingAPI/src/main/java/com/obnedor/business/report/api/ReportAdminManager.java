/*
 * Local EJB contract to read the overall ReportAdmin record and to update either its server
 * details or its export settings.
 */
package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.ReportAdmin;

import javax.ejb.Local;

@Local
public interface ReportAdminManager {
    
    ReportAdmin getOverallAdminInfo () throws ReportingException;
    
    void updateServerInformation ( String soapServer, String soapContext, String filePath) throws ReportingException;
    
    void updateExportSettings ( int rowsToStream, boolean partialExport ) throws ReportingException;
}
