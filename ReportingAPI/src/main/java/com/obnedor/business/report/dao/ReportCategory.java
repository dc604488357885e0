/*
 * A plain holder for a category's id, title and description; every field starts null and changes
 * only through its setter.
 */
package com.obnedor.business.report.dao;

/**
 * A category that report sources and designs are filed under.
 */
public class ReportCategory {
	private String id;
	private String title;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
