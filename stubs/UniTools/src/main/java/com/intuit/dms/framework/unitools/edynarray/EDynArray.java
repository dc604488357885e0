package com.intuit.dms.framework.unitools.edynarray;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the dynamic array of the maker's framework module eclipse.framework.UniTools: a
 * multi-value record held as one string. Char 254 separates attributes, 253 values and 252
 * subvalues; 251 and 250 are the marks below a subvalue, which only lower and raise produce.
 * Positions are 1-based.
 */
public class EDynArray {

	private static final char[] MARKS = { 254, 253, 252 };
	private static final char HIGHEST_MARK = 254;
	private static final char LOWEST_MARK = 250;

	private String text;

	public EDynArray() {
		this("");
	}

	public EDynArray(String text) {
		this.text = text == null ? "" : text;
	}

	/**
	 * One attribute per element.
	 */
	public EDynArray(String[] attributes) {
		this(String.join(String.valueOf(MARKS[0]), attributes));
	}

	public void setValue(String text) {
		this.text = text == null ? "" : text;
	}

	@Override
	public String toString() {
		return text;
	}

	public String toString(int a) {
		return element(a);
	}

	public String toString(int a, int v) {
		return element(a, v);
	}

	public String toString(int a, int v, int s) {
		return element(a, v, s);
	}

	public EDynArray get(int a) {
		return new EDynArray(element(a));
	}

	public EDynArray get(int a, int v) {
		return new EDynArray(element(a, v));
	}

	public EDynArray get(int a, int v, int s) {
		return new EDynArray(element(a, v, s));
	}

	/**
	 * Replaces attribute a with the value, adding empty attributes in between as needed; a
	 * position of -1 appends after the last one. A boolean is stored as "1" or "0", an EDynArray
	 * as its text and null as "".
	 */
	public EDynArray set(int a, Object value) {
		text = replace(text, 0, new int[] { a }, asText(value));
		return this;
	}

	public EDynArray set(int a, int v, Object value) {
		text = replace(text, 0, new int[] { a, v }, asText(value));
		return this;
	}

	public EDynArray set(int a, int v, int s, Object value) {
		text = replace(text, 0, new int[] { a, v, s }, asText(value));
		return this;
	}

	/**
	 * The number of attributes, 0 for an empty record.
	 */
	public int dcount() {
		return count(text, MARKS[0]);
	}

	public int dcount(int a) {
		return count(element(a), MARKS[1]);
	}

	public int dcount(int a, int v) {
		return count(element(a, v), MARKS[2]);
	}

	public int toInt() {
		return number(text).intValue();
	}

	public int toInt(int a) {
		return number(element(a)).intValue();
	}

	public int toInt(int a, int v) {
		return number(element(a, v)).intValue();
	}

	public int toInt(int a, int v, int s) {
		return number(element(a, v, s)).intValue();
	}

	public long toLong(int a) {
		return number(element(a)).longValue();
	}

	public double toDouble(int a) {
		return number(element(a)).doubleValue();
	}

	/**
	 * "" and "0" are false, anything else is true.
	 */
	public boolean toBoolean(int a) {
		return bool(element(a));
	}

	public boolean toBoolean(int a, int v) {
		return bool(element(a, v));
	}

	public boolean toBoolean(int a, int v, int s) {
		return bool(element(a, v, s));
	}

	/**
	 * A new array whose marks are each moved n levels up, 250 to 251 and so on, kept at 254.
	 */
	public EDynArray raise(int n) {
		return new EDynArray(shiftMarks(n));
	}

	/**
	 * A new array whose marks are each moved n levels down, 254 to 253 and so on, kept at 250.
	 */
	public EDynArray lower(int n) {
		return new EDynArray(shiftMarks(-n));
	}

	private String shiftMarks(int n) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] >= LOWEST_MARK && chars[i] <= HIGHEST_MARK) {
				chars[i] = (char) Math.max(LOWEST_MARK, Math.min(HIGHEST_MARK, chars[i] + n));
			}
		}
		return new String(chars);
	}

	private String element(int... positions) {
		String part = text;
		for (int level = 0; level < positions.length; level++) {
			part = piece(part, MARKS[level], positions[level]);
		}
		return part;
	}

	private static String piece(String text, char mark, int position) {
		if (position < 1) {
			return "";
		}
		int start = 0;
		for (int i = 1; i < position; i++) {
			start = text.indexOf(mark, start) + 1;
			if (start == 0) {
				return "";
			}
		}
		int end = text.indexOf(mark, start);
		return end < 0 ? text.substring(start) : text.substring(start, end);
	}

	private static String replace(String text, int level, int[] positions, String value) {
		if (level == positions.length) {
			return value;
		}
		String mark = String.valueOf(MARKS[level]);
		List<String> parts = new ArrayList<String>(Arrays.asList(text.split(mark, -1)));
		int position = positions[level];
		if (position < 0) {
			position = text.isEmpty() ? 1 : parts.size() + 1;
		}
		while (parts.size() < position) {
			parts.add("");
		}
		parts.set(position - 1, replace(parts.get(position - 1), level + 1, positions, value));
		return String.join(mark, parts);
	}

	private static int count(String text, char mark) {
		if (text.isEmpty()) {
			return 0;
		}
		int count = 1;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == mark) {
				count++;
			}
		}
		return count;
	}

	private static String asText(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "1" : "0";
		}
		return value.toString();
	}

	private static BigDecimal number(String text) {
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	private static boolean bool(String text) {
		return !"".equals(text) && !"0".equals(text);
	}
}
