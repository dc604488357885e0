/*
 * Tests saving a ReportScheduleInfo with DAOBuilder.parseScheduleInfo and loading it with
 * buildScheduleInfo. It also tests the validity rules of SchedulingFrequency and the time offset
 * of a User. The schedule record nests its frequency data in field 1 one level lower, so the tests
 * build that field with lower and read it with raise. The last test changes the JVM default time
 * zone and restores it in a finally block.
 */
package com.obnedor.business.report.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obnedor.business.report.dao.ReportScheduleInfo;
import com.obnedor.business.report.dao.SchedulingFrequency;
import com.obnedor.business.report.dao.SchedulingFrequency.Frequency;
import com.obnedor.business.report.dao.SchedulingFrequency.RunDay;
import com.obnedor.business.report.dao.User;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class ScheduleBuilderTest {

	private static final char VM = 253;

	/**
	 * Builds a new schedule with id S1 around the given frequency on each call, so one frequency
	 * can be saved under different settings.
	 */
	private static ReportScheduleInfo schedule(SchedulingFrequency freq) {
		ReportScheduleInfo info = new ReportScheduleInfo("D1", "own", "Owner", "Weekly sales");
		info.setId("S1");
		info.setFrequency(freq);
		return info;
	}

	@Test
	void scheduleSavesAndLoadsBack() throws Exception {
		SchedulingFrequency freq = new SchedulingFrequency();
		freq.setStartDateTime(DateTimeConversion.SDF.parse("03/02/2026 08:30:00"));
		freq.setExpireDate(DateTimeConversion.SDFDate.parse("12/31/2026"));
		freq.setSelectedFrequency(Frequency.Weekly);
		freq.setRepeatMinutes(30);
		// Hour, minute and am/pm are joined into one run-until text, 05:45pm.
		freq.setRunTilInfo("05", "45", "pm");
		ReportScheduleInfo info = schedule(freq);
		info.setEmailAddress("ops@example.com");

		EDynArray[] saved = DAOBuilder.parseScheduleInfo(info);
		assertEquals("S1", saved[0].toString());
		assertEquals("D1", saved[1].toString(2));
		assertEquals("own", saved[1].toString(3));
		assertEquals("ops@example.com", saved[1].toString(5));
		// Field 1 holds the frequency data one delimiter level down; raise lifts it back so its
		// own fields can be addressed.
		EDynArray data = saved[1].get(1).raise(1);
		assertEquals("08:30:00", data.toString(2));
		// The start is split into a time in field 2 and a date in field 3, and loading joins them
		// back into the same instant.
		assertEquals("03/02/2026", data.toString(3));
		assertEquals("1", data.toString(5, 9));
		assertEquals("05:45pm", data.toString(7));

		ReportScheduleInfo loaded = DAOBuilder.buildScheduleInfo(saved);
		assertEquals("S1", loaded.getId());
		assertEquals("Weekly sales", loaded.getScheduleTitle());
		assertEquals("own", loaded.getCreatedBy().getUserID());
		// With no forwards set, the loaded list holds the creator, and the user name is blank
		// because no names were stored.
		assertEquals(List.of("own"), loaded.getForwards());
		assertEquals("", loaded.getForwardUsers().get(0).getUserName());
		assertEquals("ops@example.com", loaded.getEmailAddress());
		// The flag loads as true even though the test never set it.
		assertTrue(loaded.isExcelEmail());
		SchedulingFrequency loadedFreq = loaded.getFrequency();
		assertEquals(freq.getStartDateTime(), loadedFreq.getStartDateTime());
		assertEquals(freq.getExpireDate(), loadedFreq.getExpireDate());
		assertEquals(Frequency.Weekly, loadedFreq.getSelectedFrequency());
		assertEquals(30, loadedFreq.getRepeatMinutes());
		assertEquals("05:45pm", loadedFreq.getRunTilInfo());
	}

	@Test
	void runDaysAreKeptOnlyWithoutAFrequency() {
		SchedulingFrequency freq = new SchedulingFrequency();
		freq.setRunDays(List.of(RunDay.Monday, RunDay.Friday));
		SchedulingFrequency loaded = DAOBuilder.buildScheduleInfo(DAOBuilder.parseScheduleInfo(schedule(freq)))
				.getFrequency();
		assertEquals(List.of(RunDay.Monday, RunDay.Friday), loaded.getRunDays());
		assertNull(loaded.getSelectedFrequency());
		assertEquals("", loaded.getRunTilInfo());

		freq.setSelectedFrequency(Frequency.Month_End);
		loaded = DAOBuilder.buildScheduleInfo(DAOBuilder.parseScheduleInfo(schedule(freq))).getFrequency();
		assertTrue(loaded.getRunDays().isEmpty());
		assertEquals(Frequency.Month_End, loaded.getSelectedFrequency());
	}

	@Test
	void forwardNamesAreUsedOnlyWhenTheCountsAgree() {
		EDynArray data = new EDynArray().set(1, "Title").set(9, "own");
		EDynArray record = new EDynArray().set(1, data.lower(1)).set(3, "u1" + VM + "u2").set(4, "Ann" + VM + "Bob");
		List<User> users = DAOBuilder.buildScheduleInfo(new EDynArray[] { new EDynArray("S2"), record }).getForwardUsers();
		assertEquals("Ann", users.get(0).getUserName());
		assertEquals("Bob", users.get(1).getUserName());

		record.set(4, "Ann");
		users = DAOBuilder.buildScheduleInfo(new EDynArray[] { new EDynArray("S2"), record }).getForwardUsers();
		assertEquals("u2", users.get(1).getUserID());
		assertEquals("", users.get(0).getUserName());
		assertEquals("", users.get(1).getUserName());
	}

	@Test
	void validityOfAFrequency() {
		SchedulingFrequency freq = new SchedulingFrequency();
		assertFalse(freq.isValidFrequency());
		freq.setFreqs(List.of(Frequency.Bi_Weekly, Frequency.Daily));
		assertEquals(Frequency.Bi_Weekly, freq.getSelectedFrequency());
		assertTrue(freq.isValidFrequency());
		freq.setFreqs(List.of());
		assertNull(freq.getSelectedFrequency());
		freq.setRepeatMinutes(15);
		assertTrue(freq.isValidFrequency());
		freq.setStartDateTime(null);
		assertFalse(freq.isValidFrequency());
	}

	@Test
	void startIsShiftedByTheUsersOffset() {
		TimeZone serverZone = TimeZone.getDefault();
		try {
			// The default zone is set to GMT so that the expected start depends only on the user's
			// offset.
			TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
			User user = new User("Ann", "ann");
			user.setTimeZone("GMT-3");
			assertEquals(-3, user.getTimeOffset());
			// The start is the current time shifted by the offset in hours, here three hours back,
			// with one minute allowed for timing.
			long expected = System.currentTimeMillis() - 3 * 3600 * 1000L;
			long start = new SchedulingFrequency(user.getTimeOffset()).getStartDateTime().getTime();
			assertTrue(Math.abs(start - expected) < 60 * 1000L);
		} finally {
			// The default zone is JVM-wide, so it is restored for later tests even when an
			// assertion fails.
			TimeZone.setDefault(serverZone);
		}
	}
}
