/*
 * Tests how DAOBuilder reads report designs from records and writes them back. An info record, a
 * design record, dictionary descriptions and a source record go into buildReportDesign.
 * parseReportDesign writes the design out as a key, an info record and a design record, and these
 * load again to the same values. Further tests cover the design summary, how bool reads flags, how
 * format and conversion pick a column type, and how sort directions are read. Each test first
 * binds a prompt control record, since prompt types come from it, and unbinds afterwards.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obnedor.business.report.dao.PromptControlFixture;
import com.obnedor.business.report.dao.reportdesign.ColumnStyle;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement.PromptType;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.obnedor.business.report.dao.reportdesign.ReportColumn.ColumnType;
import com.obnedor.business.report.dao.reportdesign.ReportColumn.SortType;
import com.obnedor.business.report.dao.reportdesign.ReportDesign;
import com.obnedor.business.report.dao.reportdesign.ReportDesignSummary;
import com.obnedor.business.report.dao.reportdesign.ReportDictionarySelection;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportDesignBuilderTest {

	private static final char AM = 254, VM = 253, SM = 252;

	@BeforeEach
	void bindPromptControl() throws Exception {
		// prompt 3: a date conversion; prompt 10: an id naming a branch
		EDynArray control = new EDynArray().set(3, 1, "Start").set(3, 2, "START").set(3, 4, "D2/")
				.set(10, 1, "Branch").set(10, 2, "BRANCH");
		// Through Tools.getPromptType, prompt 3's conversion D2/ gives DATE. Prompt 10 has no
		// format or conversion, but its id contains BRANCH, so it gives BRANCH.
		PromptControlFixture.bind(control.toString(), List.of());
	}

	@AfterEach
	void unbind() throws Exception {
		PromptControlFixture.unbind();
	}

	/**
	 * Attribute 1 is the internal design id and 3 holds the authorized users as id and name pairs.
	 * Attribute 4 holds the favourite user ids, 6 the value the source select fills in, and 8 the
	 * created time. Attribute 9 gives the updater's id, name and time.
	 */
	private static EDynArray info() {
		return new EDynArray().set(1, "INT7").set(2, "SRC1").set(3, 1, 1, "ann").set(3, 1, 2, "Ann")
				.set(4, 1, "bob").set(5, "1").set(6, 1, 1, "2026").set(7, "CAT1").set(8, "01/02/2026 08:00:00")
				.set(9, 1, "cy").set(9, 2, "Cy").set(9, 3, "03/04/2026 09:30:00");
	}

	/**
	 * Attribute 9 is the title, trimmed on load, and 3 the limiting statements, whose empty value
	 * 2 is dropped. Attribute 4 holds three column ids, 6 the widths and 7 the headers, and 8
	 * value 2 makes the second column break on change. Attribute 11 to 13 form a dictionary prompt
	 * on prompt 10, and 27 to 30 a selection prompt on prompt 3 with its value. Attribute 25 gives
	 * the first column prompts 3 and 10, 26 its MR2 format, 42 to 45 one selection, 46 the sorts,
	 * 49 a foreign path, 57 the second column's style and 58 the third column's formula.
	 */
	private static EDynArray design() {
		EDynArray fileAndDictPaths = new EDynArray().set(1, 1, 1, "CUSTOMER").set(1, 2, 1, "NAME");
		return new EDynArray().set(2, "SALES").set(3, 1, "WITH BR = 1").set(3, 3, "WITH YR > 2000")
				.set(4, 1, "AMT").set(4, 2, "CUST").set(4, 3, "1*\"2\"").set(5, 1, "1").set(6, 1, 10).set(6, 2, 20)
				.set(7, 1, "Amount").set(7, 2, "Customer").set(7, 3, "Double").set(8, 2, "1").set(9, "  Sales  ")
				.set(11, 1, "Branch?").set(12, 1, "P1").set(13, 1, 1, "BR").set(13, 1, 2, 10)
				.set(15, 1, 1, "x").set(15, 1, 2, "0").set(15, 1, 3, "5").set(25, 1, 1, 3).set(25, 1, 2, 10)
				.set(26, 1, "MR2").set(27, 1, "From?").set(28, 1, "P2").set(29, 1, 1, "DT").set(29, 1, 2, 3)
				.set(30, 1, "01/01/2026").set(32, "Line one" + VM + "line two")
				.set(42, 1, 1, "AMT").set(43, 1, 1, "AND").set(44, 1, 1, "100").set(45, 1, 1, "GT")
				.set(46, 1, 1, "CUST").set(46, 1, 2, "D").set(46, 2, 1, "AMT*\"2\"").set(46, 2, 2, "A")
				.set(49, 1, 1, fileAndDictPaths.lower(2))
				.set(57, 2, 1, "#,##0").set(57, 2, 4, "1").set(57, 2, 6, 12).set(57, 2, 7, "center")
				.set(58, 3, 1, "AMT;*;\"2\"").set(58, 3, 2, "Amount * 2").set(58, 3, 3, "Amount;*;\"2\"")
				.set(61, 1, 1, new EDynArray().set(1, 1, 2, "Q1").lower(1));
	}

	/**
	 * The first column's description has SM in it, which loads as a line break. Attribute 3 gives
	 * the grouping, and value 2 of attribute 4 the second column's view auth key.
	 */
	private static EDynArray dictionaryDescriptions() {
		return new EDynArray().set(1, 1, "Net" + SM + "amount").set(3, 1, "Sales").set(4, 2, "KEY1");
	}

	/**
	 * The %?% placeholder in the select statement is filled from attribute 6 of the info record.
	 */
	private static EDynArray source() {
		return new EDynArray().set(1, "Sales source").set(2, 1, "SELECT INV WITH YR = %?%").set(3, 1, 1, "Year?")
				.set(4, 1, 1, 4);
	}

	@Test
	void designLoadsFromItsRecordsAndSavesBack() {
		ReportDesign rd = DAOBuilder.buildReportDesign("D1", info(), design(), dictionaryDescriptions(), source());

		assertEquals("Sales", rd.getTitle());
		assertEquals("INT7", rd.getInternalDesignID());
		// The VM in the description attribute loads as a line break.
		assertEquals("Line one\nline two", rd.getDescription());
		assertEquals(List.of("WITH BR = 1", "WITH YR > 2000"), rd.getSelectLimitingStatements());
		// There are two dictionary columns and one custom column defined by a formula.
		assertEquals(3, rd.getColumns().size());
		ReportColumn amount = rd.getColumns().get(0);
		assertEquals("AMT", amount.getDictionary().getDictionayID());
		assertEquals("Net\namount", amount.getDictionary().getDescription());
		assertEquals(ColumnType.NUMBER, amount.getType());
		assertEquals(10, amount.getWidth());
		assertTrue(amount.isTotaled());
		assertEquals("Sales", amount.getGrouping());
		assertEquals(List.of(3, 10), amount.getDictionary().getPromptNumberList());
		// The column lists prompts 3 and 10, but only prompt 3 has a value, "5".
		assertEquals(1, amount.getPromptValues().size());
		assertEquals(3, amount.getPromptValues().get(0).getPromptNumber());
		assertEquals("5", amount.getPromptValues().get(0).getValue());
		assertEquals("CUSTOMER", amount.getDictionary().getForeignPaths().get(0).getFilePath());
		assertEquals("NAME", amount.getDictionary().getForeignPaths().get(0).getDictionayPath());
		ReportColumn customer = rd.getColumns().get(1);
		assertEquals(ColumnType.TEXT, customer.getType());
		assertTrue(customer.isBreakOn());
		assertEquals(SortType.DESCENDING, customer.getSort());
		assertEquals("KEY1", customer.getViewAuthKey());
		assertTrue(customer.getColumnStyle().isBold());
		assertEquals(12, customer.getColumnStyle().getFontSize());
		assertEquals(ColumnStyle.Align.CENTER, customer.getColumnStyle().getAlign());
		// The custom column is keyed in attribute 4 as 1*"2", yet it loads with the id AMT*"2".
		// That id matches its formula AMT;*;"2" with the semicolons taken out, and it is the id
		// that the second sort in attribute 46 names.
		ReportColumn doubled = rd.getColumns().get(2);
		assertTrue(doubled.isCustom());
		assertEquals("AMT;*;\"2\"", doubled.getFormula());
		assertEquals("AMT*\"2\"", doubled.getDictionary().getDictionayID());
		assertEquals(SortType.ASCENDING, doubled.getSort());
		// BRANCH comes from prompt 10's id in the bound control record, and DATE from prompt 3's
		// conversion.
		assertEquals(PromptType.BRANCH, rd.getDictionaryPrompts().get(0).getPromptType());
		assertEquals(10, rd.getDictionaryPrompts().get(0).getPromptNumber());
		assertEquals(PromptType.DATE, rd.getSelectionPrompts().get(0).getPromptType());
		assertEquals("01/01/2026", rd.getSelectionPrompts().get(0).getPromptValue());
		ReportDictionarySelection selection = rd.getSelections().get(0).get(0);
		assertEquals("GT", selection.getOperator());
		// The nested array in attribute 61 puts Q1 in position 2, which loads as prompt number 2.
		assertEquals("Q1", selection.getPromptValueList().get(0).getValue());
		assertEquals(2, selection.getPromptValueList().get(0).getPromptNumber());
		assertEquals("CUST", rd.getSortInfo().get(0).getSortDictionary());
		EclipseFileSelectStatement select = rd.getSelectStatements().get(0);
		// The value from attribute 6 of the info record replaces %?% in the source select.
		assertEquals(List.of("2026"), select.getSelectionValues());
		assertEquals(List.of(PromptType.NUMBER), select.getSelectionReplacementPromptTypes());
		assertEquals("SELECT INV WITH YR = 2026", select.getSelectStatementsWithValues());

		rd.setTitle("Sales by branch");
		// Changing the title before saving checks that parseReportDesign writes the current title
		// to attribute 9 instead of the loaded one.
		EDynArray[] saved = DAOBuilder.parseReportDesign(rd);
		assertEquals("D1", saved[0].toString());
		assertEquals("2026", saved[1].toString(6, 1, 1));
		assertEquals("2", saved[2].toString(3, 11));
		assertEquals("1*\"2\"", saved[2].toString(4, 3));
		assertEquals("Sales by branch", saved[2].toString(9));

		// The saved info and design records, loaded with the same descriptions and source, must
		// give back every value checked above.
		ReportDesign reloaded = DAOBuilder.buildReportDesign("D1", saved[1], saved[2], dictionaryDescriptions(), source());
		assertEquals("Sales by branch", reloaded.getTitle());
		assertEquals(List.of("WITH BR = 1", "WITH YR > 2000"), reloaded.getSelectLimitingStatements());
		assertEquals("ann", reloaded.getAuthorizedUserIds().get(0));
		assertEquals("cy", reloaded.getUpdatedBy());
		// Both times are written as text in DateTimeConversion's format and parse back to the same
		// instants.
		assertEquals(rd.getUpdatedTime(), reloaded.getUpdatedTime());
		assertEquals("01/02/2026 08:00:00", DateTimeConversion.formatDate(reloaded.getCreatedTime()));
		ReportColumn amountAgain = reloaded.getColumns().get(0);
		assertEquals(ColumnType.NUMBER, amountAgain.getType());
		assertEquals(List.of(3, 10), amountAgain.getDictionary().getPromptNumberList());
		assertEquals("5", amountAgain.getPromptValues().get(0).getValue());
		assertEquals("NAME", amountAgain.getDictionary().getForeignPaths().get(0).getDictionayPath());
		assertEquals(SortType.DESCENDING, reloaded.getColumns().get(1).getSort());
		assertEquals(12, reloaded.getColumns().get(1).getColumnStyle().getFontSize());
		assertEquals("Amount * 2", reloaded.getColumns().get(2).getFormulaDisplay());
		assertEquals(SortType.ASCENDING, reloaded.getColumns().get(2).getSort());
		assertEquals(PromptType.BRANCH, reloaded.getDictionaryPrompts().get(0).getPromptType());
		assertEquals("01/01/2026", reloaded.getSelectionPrompts().get(0).getPromptValue());
		assertEquals("Q1", reloaded.getSelections().get(0).get(0).getPromptValueList().get(0).getValue());
		assertEquals("Line one\nline two", reloaded.getDescription());
	}

	@Test
	void designSummaryListsUsersFavouritesAndTimes() {
		// The additional record supplies the title, trimmed on load, the creator as id and name,
		// and a description whose VM becomes a line break.
		EDynArray additional = new EDynArray().set(1, " Sales ").set(2, 1, "dan").set(2, 2, "Dan").set(3, "Finance")
				.set(4, "First" + VM + "second");
		ReportDesignSummary summary = DAOBuilder.buildReportDesignSummary("D1", info(), additional);

		assertEquals("Sales", summary.getTitle());
		assertEquals("Ann", summary.getAuthorizedUsers().get(0).getUserName());
		assertEquals(List.of("ann"), summary.getAuthorizedUserIds());
		assertEquals(List.of("bob"), summary.getFavoriteUserIds());
		assertTrue(summary.isUserPrivate());
		assertEquals("Dan", summary.getCreatedByUser().getUserName());
		assertEquals("Cy", summary.getUpdatedByUser().getUserName());
		assertEquals("01/02/2026 08:00:00", DateTimeConversion.formatDate(summary.getCreatedTime()));
		assertEquals("03/04/2026 09:30:00", DateTimeConversion.formatDate(summary.getUpdatedTime()));
		assertEquals("First\nsecond", summary.getDescription());
	}

	@Test
	void eclipseBooleans() {
		// bool treats null, empty and "0" as false and any other string as true, "N" included.
		assertFalse(DAOBuilder.bool(null));
		assertFalse(DAOBuilder.bool(""));
		assertFalse(DAOBuilder.bool("0"));
		assertTrue(DAOBuilder.bool("1"));
		assertTrue(DAOBuilder.bool("N"));
	}

	@Test
	void formatDecidesColumnType() {
		// Format MR0 gives NUMBER, D2/ gives DATE and YN gives BOOLEAN. YNX is not exactly YN and
		// MCU matches no rule, so both give TEXT; Tools.getPromptType uses the same rules for
		// prompts.
		EDynArray design = new EDynArray().set(26, 1, "MR0").set(26, 2, "D2/").set(26, 3, "YN").set(26, 4, "YNX")
				.set(26, 5, "MCU");
		// Five dictionary ids in attribute 4 give the five columns read below.
		for (int i = 1; i <= 5; i++) {
			design.set(4, i, "F" + i);
		}
		List<ReportColumn> columns = DAOBuilder.buildReportDesign("D", new EDynArray(), design, new EDynArray(),
				new EDynArray()).getColumns();
		assertEquals(ColumnType.NUMBER, columns.get(0).getType());
		assertEquals(ColumnType.DATE, columns.get(1).getType());
		assertEquals(ColumnType.BOOLEAN, columns.get(2).getType());
		assertEquals(ColumnType.TEXT, columns.get(3).getType());
		assertEquals(ColumnType.TEXT, columns.get(4).getType());

		// a source column falls back on the conversion in attribute 5 of the dictionary data
		EDynArray dictData = new EDynArray().set(4, 1, "L").set(5, 1, "D4");
		// The format L in attribute 4 matches no rule, so the conversion D4 decides and gives
		// DATE.
		assertEquals(ColumnType.DATE, DAOBuilder.buildSourceCol(new EDynArray(), dictData, 1).getType());
	}

	@Test
	void sortDirectionsOfBothPasses() {
		// Attribute 46 pairs each column id with a direction: A, D, XD and Z.
		EDynArray design = new EDynArray().set(4, 1, "A1").set(4, 2, "D1").set(4, 3, "X1").set(4, 4, "N1")
				.set(46, 1, 1, "A1").set(46, 1, 2, "A").set(46, 2, 1, "D1").set(46, 2, 2, "D")
				.set(46, 3, 1, "X1").set(46, 3, 2, "XD").set(46, 4, 1, "N1").set(46, 4, 2, "Z");
		List<ReportColumn> columns = DAOBuilder.buildReportDesign("D", new EDynArray(), design, new EDynArray(),
				new EDynArray()).getColumns();
		assertEquals(SortType.ASCENDING, columns.get(0).getSort());
		assertEquals(SortType.DESCENDING, columns.get(1).getSort());
		// only the second pass reads a direction ending in "D" as descending
		assertEquals(SortType.DESCENDING, columns.get(2).getSort());
		// Z matches neither direction in either pass, so the column keeps NONE.
		assertEquals(SortType.NONE, columns.get(3).getSort());
	}
}
