/*
 * Tests DAOBuilder's loading of a report source from a source record and a parallel dictionary
 * record, where value n of each per-column field describes column n. It also tests saving the
 * source back to a key and a record. Further tests check how loaded columns are grouped into a
 * ColumnNode tree and round-trip a report category.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.obnedor.business.report.dao.ColumnNode;
import com.obnedor.business.report.dao.ReportCategory;
import com.obnedor.business.report.dao.ReportSource;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement.PromptType;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.obnedor.business.report.dao.reportdesign.ReportColumn.ColumnType;
import com.obnedor.business.report.dao.reportdesign.ReportColumn.SortType;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;

import org.junit.jupiter.api.Test;

class ReportSourceBuilderTest {

	private static final char VM = 253;

	@Test
	void sourceLoadsColumnsAndSelectStatements() {
		// Field 5 lists the column ids. Per column, field 8 holds a sort code, field 10 a grouping
		// and field 18 a default order. Field 11 holds select statements, with their prompts in
		// field 12 and prompt types in field 13.
		EDynArray data = new EDynArray().set(1, "Invoices").set(2, "All" + VM + "invoices").set(3, "CAT1").set(4, "INV")
				.set(5, 1, "AMT").set(5, 2, "CUST").set(5, 3, "DATE").set(6, 1, "1").set(6, 2, "1")
				.set(8, 1, "A").set(8, 2, "0").set(8, 3, "D").set(9, 1, "1").set(10, 1, "Sales").set(10, 2, "Sales")
				.set(10, 3, "Dates").set(11, 1, "SELECT INV WITH BR = %?% AND YR = %?%").set(12, 1, 1, "Branch?")
				.set(12, 1, 2, "Year?").set(13, 1, 1, 2).set(13, 1, 2, 4).set(15, 2, 1, "CUSTOMER").set(16, 2, 1, "NAME")
				.set(18, 1, 2).set(18, 2, 1).set(20, 2, "Customer");
		// The dictionary record uses the same column positions: field 2 is the width, field 6 the
		// prompt numbers and field 7 the header.
		EDynArray dictData = new EDynArray().set(2, 1, 12).set(4, 1, "MR2").set(5, 3, "D4").set(6, 1, 1, 3)
				.set(6, 1, 2, "0").set(6, 1, 3, 4).set(7, 1, "Amount").set(7, 2, "Name").set(7, 3, "Invoice date");

		ReportSource source = DAOBuilder.buildReportSource("S1", data, dictData);

		assertEquals("All\ninvoices", source.getDescription());
		assertEquals("INV", source.getEclipseFileName());
		List<ReportColumn> columns = source.getAvailableColumns();
		assertEquals(3, columns.size());
		ReportColumn amount = columns.get(0);
		assertEquals(ColumnType.NUMBER, amount.getType());
		assertEquals(12, amount.getWidth());
		assertEquals(SortType.ASCENDING, amount.getSort());
		// Of the subvalues 3, 0 and 4 stored for the first column, the 0 is dropped from the
		// prompt list.
		assertEquals(List.of(3, 4), amount.getDictionary().getPromptNumberList());
		// Sort code A gives ascending, D gives descending and 0 gives none.
		assertEquals(SortType.NONE, columns.get(1).getSort());
		assertEquals("NAME", columns.get(1).getDictionary().getForeignPaths().get(0).getDictionayPath());
		assertEquals(ColumnType.DATE, columns.get(2).getType());
		assertEquals(SortType.DESCENDING, columns.get(2).getSort());
		// Field 18 has no value for the third column, which yields -1.
		assertEquals(-1, columns.get(2).getDefaultOrderedColumn());
		// Default columns are ordered by field 18: the second column has order 1 and the first has
		// order 2, so Name comes before Amount.
		assertEquals(List.of("Name", "Amount"), columns(source.getDefaultColumns()));
		EclipseFileSelectStatement select = source.getSelectStatements().get(0);
		assertEquals(List.of("Branch?", "Year?"), select.getSelectionReplacementPrompts());
		assertEquals(List.of(PromptType.BRANCH, PromptType.NUMBER), select.getSelectionReplacementPromptTypes());
		select.setSelectionValues(List.of("01", "2026"));
		// Each %?% placeholder is replaced in turn by the next selection value.
		assertEquals("SELECT INV WITH BR = 01 AND YR = 2026", select.getSelectStatementsWithValues());
		assertEquals(List.of("01", "2026"), select.getSelectionValues());

		EDynArray[] saved = DAOBuilder.parseReportSource(source);
		assertEquals("S1", saved[0].toString());
		assertEquals("Invoices", saved[1].toString(1));
		// The line break in the description is stored back as VM.
		assertEquals("All" + VM + "invoices", saved[1].toString(2));
		assertEquals("CAT1", saved[1].toString(3));
	}

	private static List<String> columns(List<ReportColumn> columns) {
		return columns.stream().map(ReportColumn::getHeader).toList();
	}

	@Test
	void columnTreeGroupsBySubGrouping() {
		EDynArray data = new EDynArray().set(5, 1, "AMT").set(5, 2, "CUST").set(5, 3, "DATE").set(10, 1, "Sales")
				.set(10, 2, "Sales").set(10, 3, "Dates").set(20, 2, "Customer");
		EDynArray dictData = new EDynArray().set(7, 1, "Amount").set(7, 2, "Name").set(7, 3, "Invoice date");

		List<ColumnNode> nodes = DAOBuilder.buildReportSource("S1", data, dictData).getColumnNodes();

		// Top nodes are sorted by grouping name, so Dates comes first even though Sales appears
		// first in the data.
		assertEquals(List.of("Dates", "Sales"), names(nodes));
		assertEquals(List.of("Invoice date"), names(nodes.get(0).getChildren()));
		List<ColumnNode> sales = nodes.get(1).getChildren();
		// A column with a sub-grouping sits under a sub-node named grouping~sub-grouping. That
		// sub-node carries no column and is listed ahead of Amount.
		assertEquals(List.of("Sales~Customer", "Amount"), names(sales));
		assertNull(sales.get(0).getColumn());
		// The sub-node's id starts with the sub-grouping while its child's id starts with the
		// grouping, so the two ids differ.
		assertEquals("Customer~Sales~Name", sales.get(0).getId());
		assertEquals("Sales~Amount", sales.get(1).getId());
		assertEquals(List.of("Name"), names(sales.get(0).getChildren()));
		assertEquals("Sales~Customer~Name", sales.get(0).getChildren().get(0).getId());
	}

	private static List<String> names(List<ColumnNode> nodes) {
		return nodes.stream().map(ColumnNode::getName).toList();
	}

	@Test
	void categoryLoadsAndSavesWithLineBreaks() {
		ReportCategory category = DAOBuilder.buildReportCategory("C1",
				new EDynArray(new String[] { "Sales", "Monthly" + VM + "by branch" }));
		assertEquals("C1", category.getId());
		assertEquals("Sales", category.getTitle());
		assertEquals("Monthly\nby branch", category.getDescription());

		category.setTitle("Stock");
		EDynArray[] saved = DAOBuilder.parseReportCategory(category);
		assertEquals("C1", saved[0].toString());
		assertEquals("Stock", saved[1].toString(1));
		// Loading the saved record gives back the line break, so a description survives a save and
		// load.
		assertEquals("Monthly\nby branch", DAOBuilder.buildReportCategory("C1", saved[1]).getDescription());
	}
}
