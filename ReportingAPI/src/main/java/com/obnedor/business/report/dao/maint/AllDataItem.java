/*
 * Groups four lists of Item, for categories, sources, "do" entries and dictionary entries, into
 * one object that can be passed around.
 */
package com.obnedor.business.report.dao.maint;

import java.util.ArrayList;
import java.util.List;

public class AllDataItem {

	/**
	 * Each list starts empty, not null. The setters replace the reference rather than copying, so
	 * the caller and this object then share one list.
	 */
	protected List<Item> categoryList = new ArrayList<Item>();
	protected List<Item> sourceList = new ArrayList<Item>();
	protected List<Item> doList = new ArrayList<Item>();
	protected List<Item> dictList = new ArrayList<Item>();

	public List<Item> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<Item> categoryList) {
		this.categoryList = categoryList;
	}

	public List<Item> getDictList() {
		return dictList;
	}

	public void setDictList(List<Item> dictList) {
		this.dictList = dictList;
	}

	public List<Item> getDoList() {
		return doList;
	}

	public void setDoList(List<Item> doList) {
		this.doList = doList;
	}

	public List<Item> getSourceList() {
		return sourceList;
	}

	public void setSourceList(List<Item> sourceList) {
		this.sourceList = sourceList;
	}

}
