/*
 * Extends the report record with admin-only data: when the report was last viewed, its template id
 * and its ODBC file name. These stay null until their setters are called.
 */
package com.obnedor.business.report.dao;

import java.util.Date;

public class ReportAdminInfo extends ReportInfo{
	private Date lastViewed;
	private String templateId;
	private String odbcFileName;

	public ReportAdminInfo(){
		super();
	}
	public Date getLastViewed() {
		return lastViewed;
	}
	public void setLastViewed(Date lastViewed) {
		this.lastViewed = lastViewed;
	}
	public String getOdbcFileName() {
		return odbcFileName;
	}
	public void setOdbcFileName(String filename) {
		this.odbcFileName = filename;
	}
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	
}
