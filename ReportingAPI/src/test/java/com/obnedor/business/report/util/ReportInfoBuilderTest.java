/*
 * Tests DAOBuilder's conversion between stored report records and ReportInfo in both directions,
 * and the status, filter, administration and data-row types it produces. Each report test builds a
 * fresh fixture from reportRecord and loads it together with a second record that carries category
 * data. The round-trip test parses the object back into a key and a record, then loads that record
 * again, so a change to either direction shows up here.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obnedor.business.report.api.ReportExportProps;
import com.obnedor.business.report.dao.ReportAdmin;
import com.obnedor.business.report.dao.ReportAdminInfo;
import com.obnedor.business.report.dao.ReportDataRow;
import com.obnedor.business.report.dao.ReportFilter;
import com.obnedor.business.report.dao.ReportForwardInfo;
import com.obnedor.business.report.dao.ReportInfo;
import com.obnedor.business.report.dao.ReportPhantomAdminInfo;
import com.obnedor.business.report.dao.ReportPhantomInfo;
import com.obnedor.business.report.dao.ReportStatus;
import com.obnedor.business.report.dao.ReportStatus.Status;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReportInfoBuilderTest {

	/**
	 * Delimiters for building record text by hand: in these assertions VM separates values within
	 * a field, SM separates subvalues within a value, and AM separates top-level fields or rows of
	 * report data.
	 */
	private static final char AM = 254, VM = 253, SM = 252;

	/**
	 * Builds a new record on each call, so a test can change its copy freely. Field 11 holds one
	 * value per share with one subvalue per user. Field 17 holds, per share, a filter id, an
	 * export flag and the sharing user; the second share leaves that user empty.
	 */
	private static EDynArray reportRecord() {
		return new EDynArray().set(1, "D1").set(2, "Monthly" + VM + "sales").set(3, "completed")
				.set(4, "03/04/2026 10:00:00").set(5, "03/04/2026 10:01:30").set(6, 100).set(8, 1, "own")
				.set(8, 2, "Owner").set(9, " Sales ").set(10, "1").set(11, 1, 1, "amy").set(11, 1, 2, "bob")
				.set(11, 2, 1, "bob").set(11, 2, 2, "cy").set(13, "03/05/2026 11:00:00").set(17, 1, 1, "F1")
				.set(17, 1, 2, "1").set(17, 1, 3, "own").set(17, 2, 1, "-1").set(17, 2, 2, "0").set(19, 2048);
	}

	@Test
	void reportLoadsWithSharesAndSavesBack() {
		ReportInfo info = DAOBuilder.buildReportInfo("R1", new EDynArray[] { reportRecord(), new EDynArray("CAT1") });

		// Leading and trailing spaces in the stored title are trimmed, and the VM in the
		// description becomes a line break.
		assertEquals("Sales", info.getTitle());
		assertEquals("Monthly\nsales", info.getDescription());
		assertEquals("CAT1", info.getCategory());
		assertEquals(2048, info.getSize());
		// The forward list merges the users of all shares, each once and in first-seen order. The
		// first share gives amy and bob, and the second adds only cy because bob is already
		// present.
		assertEquals(List.of("amy", "bob", "cy"), info.getForwardList());
		ReportForwardInfo share = info.getForwardInfoList().get(0);
		assertEquals(List.of("amy", "bob"), share.getForwardUsers());
		assertEquals("F1", share.getFilterId());
		assertTrue(share.isDisableExport());
		assertEquals(1, info.getForwardInfoList().get(1).getForwardId());
		assertEquals(Status.COMPLETED, info.getStatus().getStatus());
		// Elapsed time is the gap in seconds between the start and end fields: one minute thirty
		// seconds gives 90.
		assertEquals(90, info.getStatus().getElapsedTime());
		assertEquals("Owner", info.getStatus().getRunByUser().getUserName());

		EDynArray[] saved = DAOBuilder.parseReportInfo(info);
		assertEquals("R1", saved[0].toString());
		// The status was stored in lowercase but is written back as the enum name.
		assertEquals("COMPLETED", saved[1].toString(3));
		// Field 8 is written with the user id only; the user name read from its second value is
		// not saved.
		assertEquals("own", saved[1].toString(8));
		assertEquals("amy" + SM + "bob" + VM + "bob" + SM + "cy", saved[1].toString(11));
		// Each share writes all three subvalues, so the second share still ends in an SM even
		// though it has no sharing user.
		assertEquals("F1" + SM + "1" + SM + "own" + VM + "-1" + SM + "0" + SM, saved[1].toString(17));
		// Loading the saved record restores the status and the second share's export flag of 0.
		ReportInfo reloaded = DAOBuilder.buildReportInfo("R1", new EDynArray[] { saved[1], new EDynArray() });
		assertEquals(Status.COMPLETED, reloaded.getStatus().getStatus());
		assertFalse(reloaded.getForwardInfoList().get(1).isDisableExport());

		// After the shares are replaced, the forward list is the plain concatenation of their
		// users, so bob appears twice, unlike the merged list built on load.
		info.updateForwardInfoList(List.of(share, new ReportForwardInfo(List.of("bob"), "F2", false, "own", 1)));
		assertEquals(List.of("amy", "bob", "bob"), info.getForwardList());
	}

	@Test
	void userForwardInfoForOwnerAndOthers() {
		ReportInfo info = DAOBuilder.buildReportInfo("R1", new EDynArray[] { reportRecord(), new EDynArray() });

		// bob is in both shares and gets the first share's filter and export flag, and the text
		// mentions that export is disabled.
		info.buildUserForwardInfo("bob");
		assertEquals("F1", info.getForwardFilterId());
		assertTrue(info.isForwardDisableExport());
		assertEquals(" (Shared from own. Export disabled.)", info.getSharedFrom());

		info.buildUserForwardInfo("cy");
		assertEquals("-1", info.getForwardFilterId());
		assertEquals(" (Shared from own.)", info.getSharedFrom());

		// The owner sees the report as unshared: the none filter, export allowed and an empty
		// shared-from text.
		info.buildUserForwardInfo("own");
		assertEquals(ReportFilter.NONE_FILTER_ID, info.getForwardFilterId());
		assertFalse(info.isForwardDisableExport());
		assertEquals("", info.getSharedFrom());
	}

	@Test
	void statusTextAndElapsedTime() {
		ReportStatus status = new ReportStatus();
		assertEquals("New", status.toString());
		assertEquals(0, status.getElapsedTime());
		status.setStatus(Status.RUNNING);
		status.setCompletePercent(40);
		assertEquals("Running: 40% complete", status.toString());
		status.setStatus(Status.FAILED);
		assertEquals("Failed", status.toString());
		status.setErrorMsg("disk full");
		assertEquals("Failed: disk full", status.toString());
		status.setStatus(Status.COMPLETED);
		assertEquals("Completed", status.toString());

		// With only a start date set, elapsed time runs to the current time, so it is at least 5
		// seconds.
		status.setStartDate(new Date(System.currentTimeMillis() - 5000));
		assertTrue(status.getElapsedTime() >= 5);
		// An end two seconds before the start still gives 2, so the difference is taken without
		// its sign.
		status.setEndDate(new Date(status.getStartDate().getTime() - 2000));
		assertEquals(2, status.getElapsedTime());
		// An explicit elapsed time overrides the value computed from the dates.
		status.setElapsedTime(7);
		assertEquals(7, status.getElapsedTime());
	}

	@Test
	void filtersAreEqualByIdAlone() {
		ReportFilter filter = new ReportFilter("F1", "Branch 01");
		// Filters compare and hash by id alone; the display names differ here.
		assertEquals(new ReportFilter("F1", "Other"), filter);
		assertEquals(new ReportFilter("F1", "Other").hashCode(), filter.hashCode());
		assertNotEquals(new ReportFilter("F2", "Branch 01"), filter);
	}

	@Test
	void administrationOfRunningAndCompletedReports() {
		EDynArray phantom = new EDynArray().set(1, "4711").set(2, "R1").set(3, "RUNNING").set(6, 40)
				.set(8, 1, "own").set(9, "Sales").set(10, "Selecting").set(11, 75).set(12, "3.5");
		ReportPhantomInfo running = DAOBuilder.buildPhantomInfo(phantom);
		assertEquals("4711", running.getProcessId());
		assertEquals("Selecting", running.getMessage());
		assertEquals("Running: 40% complete", running.getStatus().toString());
		// The elapsed time of a process record comes straight from field 11.
		assertEquals(75, running.getStatus().getElapsedTime());
		ReportPhantomAdminInfo admin = DAOBuilder.buildPhantomAdminInfo(phantom);
		assertEquals("3.5", admin.getAverageCPU());
		assertEquals("R1", admin.getReportId());

		ReportAdminInfo completed = DAOBuilder.buildCompletedAdminInfo("R1",
				new EDynArray[] { reportRecord(), new EDynArray(new String[] { "CAT1", "512", "sales.csv" }) });
		assertEquals(List.of("amy", "bob", "cy"), completed.getForwardList());
		assertEquals("03/05/2026 11:00:00", DateTimeConversion.formatDate(completed.getLastViewed()));
		// Size comes from the second field of the second record (512), not from field 19 of the
		// report record (2048) as it does for ReportInfo.
		assertEquals(512, completed.getSize());
		assertEquals("sales.csv", completed.getOdbcFileName());

		ReportAdmin settings = DAOBuilder.buildAdminData(
				String.join(String.valueOf(AM), "100", "/data", "40", "250", "60", "150", "mail", "app", "8080", "5000", "1"));
		assertEquals(100, settings.getFreeSize());
		assertEquals("/data", settings.getPartitionLoc());
		assertEquals(5000, settings.getMaxDownloadSize());
		assertTrue(settings.isAllowPartialDownload());
		assertTrue(settings.isEmailSet());
		// Blanking only the application port makes the email setup count as unset.
		settings.setApplicationPort("");
		assertFalse(settings.isEmailSet());

		// Partial download is prompted only when both flags are true.
		assertTrue(new ReportExportProps(1000, true, true).isPromptPartial());
		assertFalse(new ReportExportProps(1000, true, false).isPromptPartial());
		assertFalse(new ReportExportProps(1000, false, true).isPromptPartial());
	}

	@Test
	void reportDataRowsAndSampleTotals() {
		// AM splits rows and VM splits cells. An SM inside a cell becomes a line break, so b and c
		// form one cell.
		List<ReportDataRow> rows = DAOBuilder.buildReportData("a" + VM + "b" + SM + "c" + AM + "d" + VM + "e" + VM + "f");
		assertEquals(List.of("a", "b\nc"), rows.get(0).getData());
		assertEquals(List.of("d", "e", "f"), rows.get(1).getData());

		assertEquals(List.of("10", "20"), DAOBuilder.buildReportSampleTotal(new EDynArray("10" + VM + "20")));
		// An empty record gives an empty list, not a list with one empty total.
		assertTrue(DAOBuilder.buildReportSampleTotal(new EDynArray()).isEmpty());
	}
}
