package com.obnedor.business.report.dao;

/**
 * The data of a web query link to a report, as returned by ReportViewerManager.getReportIQYData.
 */
public class ReportIQYData {
}
