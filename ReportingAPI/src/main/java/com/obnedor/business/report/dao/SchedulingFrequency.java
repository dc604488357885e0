/*
 * Holds the schedule settings for a report run: a start time, an optional expiry, a frequency,
 * weekdays to run on, a repeat interval in minutes and a "run until" clock time kept as hour,
 * minute and am/pm strings. The single-select frequency and the multi-select frequency list are
 * kept consistent by their two setters. Lists of every frequency and every weekday are built once
 * per class load and shared by all instances. isValidFrequency tells whether enough has been set
 * for a usable schedule.
 */
package com.obnedor.business.report.dao;

import com.obnedor.business.report.util.DateTimeConversion;
import com.intuit.dms.framework.logging.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SchedulingFrequency {

	private static final Logger logger = Logger.getLogger(SchedulingFrequency.class);

	/**
	 * Two-space marker meaning an hour or minute that has not been chosen; getRunTilInfo compares
	 * against it.
	 */
	public static final String EMPTY = "  ";

	public enum Frequency {
		Daily("Daily"), Weekly("Weekly"), Bi_Weekly("Bi-Weekly"), Monthly("Monthly"), Month_End("Month End"), Quarterly(
				"Quarterly"), Yearly("Yearly");

		private String label;

		Frequency(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}

	public enum RunDay {
		Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday;
	}

	/**
	 * Filled in the static block in enum declaration order (Monday first) and shared by every
	 * instance, so a caller that changes the returned list changes it for all schedules.
	 */
	private static List<RunDay> allRunDays = new ArrayList<RunDay>();
	private static List<Frequency> allFreqs;

	static {
		for (RunDay day : RunDay.values()) {
			allRunDays.add(day);
		}
		allFreqs = new ArrayList<Frequency>();
		for (Frequency freq : Frequency.values()) {
			allFreqs.add(freq);
		}
	}

	/**
	 * Defaults to the moment of construction; the offset constructor replaces it only when the
	 * offset is non-zero.
	 */
	private Date startDateTime = new Date();
	private Date expireDate;
	private Frequency selectedFrequency;
	private List<RunDay> runDays;
	/**
	 * Zero means no repeat interval, which on its own does not make the schedule valid.
	 */
	private int repeatMinutes = 0;
	private String runTilHour = EMPTY;
	private String runTilMin = EMPTY;
	private String runTilAm = "am";
	private List<Frequency> freqs;

	public SchedulingFrequency() {
	}

	// constructor shifting the start time by the given offset in hours
	public SchedulingFrequency(int offset) {
		if (offset != 0) {
			Calendar cal = Calendar.getInstance();
			logger.debug("Schedule calendar.zone=" + cal.getTimeZone().getDisplayName() + " calendar.time="
					+ cal.getTime() + " offset=" + offset);
			cal.add(Calendar.HOUR, offset);
			startDateTime = cal.getTime();
			logger.debug("Schedule startDateTime=" + startDateTime);
		}
	}

	/**
	 * True when a start time is set and at least one of these holds: a frequency is chosen,
	 * runDays has an entry, or repeatMinutes is positive. For example, no frequency, no days and
	 * repeatMinutes 15 is still valid.
	 */
	public boolean isValidFrequency() {
		boolean valid = false;
		if (startDateTime != null
				&& (selectedFrequency != null || (runDays != null && runDays.size() > 0) || repeatMinutes > 0)) {
			valid = true;
		}
		return valid;
	}

	public String getStartDateTimeStr() {
		return DateTimeConversion.SDF.format(startDateTime);
	}

	public Date getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void clearFrequency() {
		selectedFrequency = null;
	}

	public Frequency getSelectedFrequency() {
		return selectedFrequency;
	}

	public void setSelectedFrequency(Frequency frequency) {
		this.selectedFrequency = frequency;
		// keep freqs (multi-select) in sync with the single selection
		freqs = null;
		// A null frequency leaves freqs null rather than an empty list, so both views report
		// nothing chosen.
		if (selectedFrequency != null) {
			freqs = new ArrayList<Frequency>();
			freqs.add(selectedFrequency);
		}
	}

	public List<Frequency> getFreqs() {
		return freqs;
	}

	/**
	 * The list is stored as given, not copied. The first entry is matched against the enum values;
	 * a null or empty list, or a null first entry, leaves selectedFrequency null. Later entries
	 * never affect the single selection.
	 */
	public void setFreqs(List<Frequency> freqs) {
		this.freqs = freqs;
		// set corresponding selectedFrequency (single-select) from the first entry
		this.selectedFrequency = null;
		if (freqs != null && freqs.size() > 0) {
			for (Frequency freq : Frequency.values()) {
				if (freq.equals(freqs.get(0))) {
					this.selectedFrequency = freq;
					return;
				}
			}
		}
	}

	public List<RunDay> getRunDays() {
		return runDays;
	}

	public void setRunDays(List<RunDay> runDays) {
		this.runDays = runDays;
	}

	public int getRepeatMinutes() {
		return repeatMinutes;
	}

	public void setRepeatMinutes(int repeatMinutes) {
		this.repeatMinutes = repeatMinutes;
	}

	/**
	 * Returns text only when both hour and minute differ from EMPTY; hour "5", minute "30" and
	 * "pm" give "5:30pm". Otherwise it returns an empty string, even if one of the two is set.
	 */
	public String getRunTilInfo() {
		String info = "";
		if (!EMPTY.equals(runTilHour) && !EMPTY.equals(runTilMin)) {
			info = runTilHour + ":" + runTilMin + runTilAm;
		}
		return info;
	}

	public void setRunTilInfo(String runTilHour, String runTilMin, String runTilAm) {
		this.runTilHour = runTilHour;
		this.runTilMin = runTilMin;
		this.runTilAm = runTilAm;
	}

	public String getRunTilAm() {
		return runTilAm;
	}

	public void setRunTilAm(String runTilAm) {
		this.runTilAm = runTilAm;
	}

	public String getRunTilHour() {
		return runTilHour;
	}

	public void setRunTilHour(String runTilHour) {
		this.runTilHour = runTilHour;
	}

	public String getRunTilMin() {
		return runTilMin;
	}

	public void setRunTilMin(String runTilMin) {
		this.runTilMin = runTilMin;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public List<RunDay> getAllRunDays() {
		return allRunDays;
	}

	public void setAllRunDays(List<RunDay> allRunDays) {
	}

	public List<Frequency> getAllFreqs() {
		return allFreqs;
	}

	public void setAllFreqs(List<Frequency> allFreqs) {
	}

}
