package com.obnedor.business.report.util;

import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement.PromptType;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;

/**
 * Helpers shared by the loaders and savers of <code>DAOBuilder</code>.
 */
public class Tools {

	private Tools() {
		// no need for object creation
	}

	/**
	 * The items become the values of attribute 1, so that setting the result into an attribute
	 * puts them in that attribute's values.
	 */
	public static EDynArray listToArray(List<String> list) {
		return new EDynArray(list.toArray(new String[list.size()])).lower(1);
	}

	/**
	 * Chars 252 and 253 in a data cell stand for line breaks.
	 */
	public static String convertMarks(String data) {
		// Both marks become the same '\n', so the result cannot tell which one was stored.
		return data.replace((char) 252, '\n').replace((char) 253, '\n');
	}

	/**
	 * The type of a prompt from fields 2 to 5 of its prompt control entry: the format, or else the
	 * conversion, decides as it does for a column ("MR" NUMBER, "D" DATE, "YN" BOOLEAN); otherwise
	 * an id naming a branch gives BRANCH, and anything else TEXT.
	 */
	public static PromptType getPromptType(String id, String format, String conversion, String subroutine) {
		// Order matters: an "MR" format wins over a "D" conversion, and "YN" must match exactly,
		// so "YNX" falls through. A null argument throws here before any type is chosen.
		if (format.startsWith("MR") || conversion.startsWith("MR")) {
			return PromptType.NUMBER;
		} else if (format.startsWith("D") || conversion.startsWith("D")) {
			return PromptType.DATE;
		} else if (format.equals("YN") || conversion.equals("YN")) {
			return PromptType.BOOLEAN;
		} else if (id.contains("BRANCH")) {
			return PromptType.BRANCH;
		}
		return PromptType.TEXT;
	}
}
