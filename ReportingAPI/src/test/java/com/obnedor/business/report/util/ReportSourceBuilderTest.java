package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obnedor.business.report.dao.ReportCategory;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import org.junit.jupiter.api.Test;

class ReportSourceBuilderTest {

	@Test
	void categoryLoadsAndSavesWithLineBreaks() {
		ReportCategory category = DAOBuilder.buildReportCategory("C1",
				new EDynArray(new String[] { "Sales", "Monthly" + (char) 253 + "by branch" }));
		assertEquals("C1", category.getId());
		assertEquals("Sales", category.getTitle());
		assertEquals("Monthly\nby branch", category.getDescription());

		category.setTitle("Stock");
		EDynArray[] saved = DAOBuilder.parseReportCategory(category);
		assertEquals("C1", saved[0].toString());
		assertEquals("Stock", saved[1].toString(1));
		assertEquals("Monthly\nby branch", DAOBuilder.buildReportCategory("C1", saved[1]).getDescription());
		assertEquals(2, saved[1].dcount(2));
	}
}
