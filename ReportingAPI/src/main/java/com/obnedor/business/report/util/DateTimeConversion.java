package com.obnedor.business.report.util;

import com.intuit.dms.framework.logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and time formats of the Eclipse records. SDF holds exactly one space between the date and
 * the time, which parseScheduleInfo splits on.
 */
public class DateTimeConversion {
	private static final Logger logger = Logger.getLogger(DateTimeConversion.class);

	/**
	 * MM/dd/yyyy with a 24-hour HH, so five past one in the afternoon is written 13:05:00, never
	 * 01:05:00.
	 */
	public static final SimpleDateFormat SDF = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	public static final SimpleDateFormat SDFDate = new SimpleDateFormat("MM/dd/yyyy");

	private DateTimeConversion() {
		// no need for object creation
	}

	public static String formatDate(Date date) {
		return SDF.format(date);
	}

	/**
	 * The inverse of formatDate; text it cannot read is logged and gives null.
	 */
	public static Date convertDateFromText(String text) {
		try {
			// Only a ParseException is turned into null; any other exception from parse reaches
			// the caller.
			return SDF.parse(text);
		} catch (ParseException e) {
			logger.error("unable to parse " + text, e);
			return null;
		}
	}

	/**
	 * A null date gives "".
	 */
	public static String convertDateJavaToEclipse(Date date) {
		return date == null ? "" : formatDate(date);
	}
}
