/*
 * One row of report output as a list of cell strings, flagged as a subtotal or grand-total row.
 */
package com.obnedor.business.report.dao;

import java.util.ArrayList;
import java.util.List;

public class ReportDataRow {

	private boolean subTotal = false;

	private boolean grandTotal = false;

	private List<String> data = new ArrayList<String>();

	public ReportDataRow() {
	}

	public ReportDataRow(boolean subTotal) {

		this.subTotal = subTotal;
	}

	/**
	 * Copies the cells into the row's own list, so later changes to the caller's list do not reach
	 * the row; null gives an empty row, and both flags stay false.
	 */
	public ReportDataRow(List<String> data) {
		super();
		if (data != null) {
			for (String d : data) {
				this.data.add(d);
			}
		}
	}

	public List<String> getData() {
		return data;
	}

	/**
	 * Unlike the list constructor, this keeps the given list itself.
	 */
	public void setData(List<String> data) {
		this.data = data;
	}

	public boolean isSubTotal() {
		return subTotal;
	}

	public void setSubTotal(boolean subTotal) {
		this.subTotal = subTotal;
	}

	public boolean isGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(boolean grandTotal) {
		this.grandTotal = grandTotal;
	}
}
