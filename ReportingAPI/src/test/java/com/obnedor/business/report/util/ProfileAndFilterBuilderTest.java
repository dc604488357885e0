/*
 * Round-trips ReportProfileInfo and ReportFilter through DAOBuilder. parseProfileInfo and
 * parseReportFilter write them into EDynArray records, and buildProfileInfo and buildReportFilter
 * read those records back. The tests pin where fields land in the records and which values
 * survive. They also pin which defaults the loaders fill in when attributes are missing.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obnedor.business.report.dao.ReportFilter;
import com.obnedor.business.report.dao.ReportFilter.ReportFilterGroup;
import com.obnedor.business.report.dao.ReportFilterItem;
import com.obnedor.business.report.dao.ReportProfileInfo;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProfileAndFilterBuilderTest {

	@Test
	void profileSavesAndLoadsBack() {
		ReportProfileInfo profile = new ReportProfileInfo();
		profile.setTabId("myReports");
		profile.setAdminTabId("runningRpts");
		profile.setDesignRowNum(25);
		profile.setRptRowNum(30);
		profile.setAdminCompleteRowNum(15);
		profile.setAdminRunningRowNum(20);
		profile.setShowAllQueue(false);
		profile.getFavSort().setTitleSort(ReportProfileInfo.ASCENDING);
		profile.getDesignSort().setOwnerSort(ReportProfileInfo.ASCENDING);
		profile.getReportSort().setDurationSort(ReportProfileInfo.ASCENDING);
		profile.getAdminCompletedSort().setSizeSort(ReportProfileInfo.ASCENDING);
		profile.getAdminRunningSort().setCpuUtilSort(ReportProfileInfo.ASCENDING);
		profile.setDefaultSkin("dark");

		// Only some fields and one sort per sort group are set, so the round trip also shows what
		// unset values load as.
		EDynArray saved = DAOBuilder.parseProfileInfo(profile);
		// The admin tab id is value 2 of attribute 3, showAllQueue false is written as "0" in
		// attribute 6, and the admin running row count goes to attribute 9.
		assertEquals("runningRpts", saved.toString(3, 2));
		assertEquals("0", saved.toString(6));
		assertEquals("20", saved.toString(9));

		ReportProfileInfo loaded = DAOBuilder.buildProfileInfo(saved);
		assertEquals("myReports", loaded.getTabId());
		assertEquals("runningRpts", loaded.getAdminTabId());
		assertEquals(25, loaded.getDesignRowNum());
		assertEquals(30, loaded.getRptRowNum());
		assertEquals(15, loaded.getAdminCompleteRowNum());
		assertEquals(20, loaded.getAdminRunningRowNum());
		// showAllAct was never set on the saved profile, yet it loads as true.
		assertTrue(loaded.isShowAllAct());
		assertFalse(loaded.isShowAllQueue());
		assertEquals(ReportProfileInfo.ASCENDING, loaded.getFavSort().getTitleSort());
		assertEquals(ReportProfileInfo.ASCENDING, loaded.getDesignSort().getOwnerSort());
		// A sort left untouched, here the design title sort, loads as UNSORTED.
		assertEquals(ReportProfileInfo.UNSORTED, loaded.getDesignSort().getTitleSort());
		assertEquals(ReportProfileInfo.ASCENDING, loaded.getReportSort().getDurationSort());
		assertEquals(ReportProfileInfo.ASCENDING, loaded.getAdminCompletedSort().getSizeSort());
		assertEquals(ReportProfileInfo.ASCENDING, loaded.getAdminRunningSort().getCpuUtilSort());
		assertEquals("dark", loaded.getDefaultSkin());
	}

	@Test
	void profileWithoutRowsAndSortsKeepsItsDefaults() {
		// The record has only attribute 1 and value 1 of attribute 3, so every other field comes
		// from a loader default.
		ReportProfileInfo loaded = DAOBuilder.buildProfileInfo(new EDynArray().set(1, "0").set(3, 1, "myFavs"));

		// Attribute 1 as "0" loads as a collapsed activity tree, and each missing row count falls
		// back to 10.
		assertFalse(loaded.isActivityTreeExpanded());
		assertEquals(10, loaded.getDesignRowNum());
		assertEquals(10, loaded.getRptRowNum());
		assertEquals(10, loaded.getAdminCompleteRowNum());
		assertEquals(10, loaded.getAdminRunningRowNum());
		// Missing sorts do not all load as UNSORTED. The favourites' created sort and the reports'
		// completed sort default to DESCENDING, while the admin running pid sort stays UNSORTED.
		assertEquals(ReportProfileInfo.DESCENDING, loaded.getFavSort().getCreatedSort());
		assertEquals(ReportProfileInfo.DESCENDING, loaded.getReportSort().getCompletedSort());
		assertEquals(ReportProfileInfo.UNSORTED, loaded.getAdminRunningSort().getPidSort());
		// A record with no skin leaves the default skin null, not an empty string.
		assertNull(loaded.getDefaultSkin());
	}

	/**
	 * Sets all four fields of a ReportFilterItem, which otherwise start as empty strings.
	 */
	private static ReportFilterItem item(String dictionaryID, String operator, String value, String conjunction) {
		ReportFilterItem item = new ReportFilterItem();
		item.setDictionaryID(dictionaryID);
		item.setOperator(operator);
		item.setFilterValue(value);
		item.setConjunction(conjunction);
		return item;
	}

	@Test
	void filterSavesAndLoadsBack() {
		ReportFilter filter = new ReportFilter("F1", "Branch 01");
		filter.setDesignID("D1");
		filter.setCreater("own");
		// The first group is built view-only, with its two items joined by AND. The second group
		// uses the constructor without the flag and loads back as not view-only.
		filter.setFilterGroups(List.of(
				new ReportFilterGroup(List.of(item("BR", "EQ", "01", "AND"), item("YR", "GT", "2020", "")), true),
				new ReportFilterGroup(List.of(item("AMT", "LT", "0", "")))));

		// parseReportFilter returns the key in saved[0] and the record in saved[1]. Attribute 7 of
		// the record holds one view-only flag per group as "1" or "0". Attribute 3 holds the
		// dictionary ids, one value per group and one subvalue per item, so YR sits at group 1,
		// item 2.
		EDynArray[] saved = DAOBuilder.parseReportFilter(filter);
		assertEquals("F1", saved[0].toString());
		assertEquals("1", saved[1].toString(7, 1));
		assertEquals("0", saved[1].toString(7, 2));
		assertEquals("YR", saved[1].toString(3, 1, 2));

		// The id is passed in separately because the record in saved[1] does not hold its own key.
		ReportFilter loaded = DAOBuilder.buildReportFilter("F1", saved[1]);
		assertEquals("Branch 01", loaded.getFilterDescription());
		assertEquals("D1", loaded.getDesignID());
		assertEquals("own", loaded.getCreater());
		assertEquals(2, loaded.getFilterGroups().size());
		ReportFilterGroup first = loaded.getFilterGroups().get(0);
		assertTrue(first.isViewOnly());
		assertEquals("GT", first.getItems().get(1).getOperator());
		assertEquals("2020", first.getItems().get(1).getFilterValue());
		assertEquals("AND", first.getItems().get(0).getConjunction());
		assertFalse(loaded.getFilterGroups().get(1).isViewOnly());
		assertEquals("AMT", loaded.getFilterGroups().get(1).getItems().get(0).getDictionaryID());
	}
}
