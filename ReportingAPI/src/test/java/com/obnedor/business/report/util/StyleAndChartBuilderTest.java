/*
 * Tests DAOBuilder's save and load of ColumnStyle and ReportChart, how a ReportColumn's type and
 * formula change its style, and how a clipping string is parsed. A clipping string reads
 * top:N:bottom:M followed by a group-other flag and an ignore-zero flag. The count is 0 on any
 * side that is not checked.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obnedor.business.report.dao.graph.ChartClipping;
import com.obnedor.business.report.dao.graph.ChartDrillDown;
import com.obnedor.business.report.dao.graph.ReportChart;
import com.obnedor.business.report.dao.reportdesign.ColumnStyle;
import com.obnedor.business.report.dao.reportdesign.ColumnStyle.Align;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;

import org.junit.jupiter.api.Test;

class StyleAndChartBuilderTest {

	@Test
	void columnStyleSavesAndLoadsBack() {
		ColumnStyle style = new ColumnStyle();
		style.setPattern("#,##0.00");
		style.setFont("font-family:Arial;");
		style.setBold(true);
		style.setFontSize(12);
		style.setAlign(Align.CENTER);
		style.setFloatDirection(Align.RIGHT);
		// The style text is composed here from the font, size, weight and align settings in that
		// order. The float direction is not part of it but is still saved and loaded.
		style.applyStyleChanges();
		assertEquals("font-family:Arial;font-size:12px;font-weight:bold;text-align:center;", style.getStyle());

		EDynArray saved = DAOBuilder.parseColumnStyle(style);
		// Align is saved by enum name in subvalue 7 of the first value of field 1.
		assertEquals("CENTER", saved.toString(1, 1, 7));
		ColumnStyle loaded = DAOBuilder.buildColumnStyle(saved);
		assertEquals("#,##0.00", loaded.getPattern());
		assertEquals(style.getStyle(), loaded.getStyle());
		assertTrue(loaded.isBold());
		assertFalse(loaded.isItalic());
		assertEquals(12, loaded.getFontSize());
		assertEquals(Align.CENTER, loaded.getAlign());
		assertEquals(Align.RIGHT, loaded.getFloatDirection());
		// A null style gives an empty record.
		assertEquals("", DAOBuilder.parseColumnStyle(null).toString());
	}

	@Test
	void typeAndFormulaStyleAColumn() {
		ReportColumn column = new ReportColumn();
		column.setType(ReportColumn.ColumnType.NUMBER);
		// Setting a NUMBER type right-aligns the column.
		assertEquals(Align.RIGHT, column.getColumnStyle().getAlign());
		assertEquals("text-align:right;", column.getColumnStyle().getStyle());
		column.setFormula("AMT;*;\"2\"");
		column.setFormulaHeader("Amount;*;\"2\"");
		column.setHidden(true);
		column.setXrefable(true);
		assertTrue(column.isCustom());
		// A formula marks the column as custom and appends a background to its style, which leaves
		// a double semicolon after the align.
		assertEquals("text-align:right;;background-color:#eee;", column.getColumnStyle().getStyle());

		ReportColumn clone = column.clone();
		// Cloning the clone does not append the background to the original's style again.
		clone.clone();
		assertEquals("text-align:right;;background-color:#eee;", column.getColumnStyle().getStyle());
		assertEquals(column.getColumnStyle().getStyle(), clone.getColumnStyle().getStyle());
		assertTrue(clone.isCustom());
		assertEquals("AMT;*;\"2\"", clone.getFormula());
		assertEquals("Amount;*;\"2\"", clone.getFormulaHeader());
		assertTrue(clone.isHidden());
		assertTrue(clone.isXrefable());

		ReportColumn text = new ReportColumn();
		text.setFormula("A;+;B");
		// On a column with the default style, a formula sets the style to exactly
		// CUSTOM_COLUMN_STYLE.
		assertEquals(ReportColumn.CUSTOM_COLUMN_STYLE, text.getColumnStyle().getStyle());
	}

	@Test
	void chartSavesAndLoadsWithDrillPaths() {
		ReportChart chart = new ReportChart();
		chart.setId("C1");
		chart.setRefId("R1");
		chart.setName("Sales by branch");
		chart.setChartHeaders(List.of("Branch", "Total"));
		ChartDrillDown drill = new ChartDrillDown("PIE", "Branch");
		drill.getClipping().setTopChecked(true);
		drill.getClipping().setTopSelection(5);
		drill.getClipping().setGroupOther(true);
		chart.setDrillPaths(List.of(drill, new ChartDrillDown("BAR", "Customer")));

		EDynArray[] saved = DAOBuilder.parseReportChart(chart);
		assertEquals("R1", saved[0].toString());
		assertEquals("C1", saved[1].toString());
		// Parsing gives the ref id, the chart id and then the record; the first drill path's
		// clipping is stored in subvalue 3 of field 4.
		assertEquals("top:5:bottom:0:1:0", saved[2].toString(4, 1, 3));

		ReportChart loaded = DAOBuilder.buildReportChart("R1", "C1", saved[2]);
		assertEquals("Sales by branch", loaded.getName());
		assertEquals(List.of("Branch", "Total"), loaded.getChartHeaders());
		assertEquals(2, loaded.getDrillPaths().size());
		ChartDrillDown first = loaded.getDrillPaths().get(0);
		assertEquals("PIE", first.getChartType());
		assertEquals("Branch", first.getHeader());
		assertEquals("top:5:bottom:0:1:0", first.getClipping().getClippingString());
		assertEquals("Customer", loaded.getDrillPaths().get(1).getHeader());
		// A drill path created without clipping settings saves and loads as all zeros.
		assertEquals("top:0:bottom:0:0:0", loaded.getDrillPaths().get(1).getClipping().getClippingString());
	}

	@Test
	void clippingReadsTopElseBottom() {
		// With both counts given, top wins and the bottom count is reset to 0, while the last flag
		// sets ignore zero.
		ChartClipping both = DAOBuilder.buildClipping("top:3:bottom:4:0:1");
		assertTrue(both.isTopChecked());
		assertFalse(both.isBottomChecked());
		assertTrue(both.isIgnoreZero());
		assertEquals("top:3:bottom:0:0:1", both.getClippingString());

		ChartClipping bottom = DAOBuilder.buildClipping("top:0:bottom:4:1:0");
		assertEquals(4, bottom.getBottomSelection());
		assertEquals("top:0:bottom:4:1:0", bottom.getClippingString());

		// An empty string gives the all-zero clipping.
		assertEquals("top:0:bottom:0:0:0", DAOBuilder.buildClipping("").getClippingString());
	}
}
