package com.obnedor.business.report.api;

/**
 * Filter options for ReportViewerManager.getTotalNumberOfPages.
 */
public class FilterOptions {
}
