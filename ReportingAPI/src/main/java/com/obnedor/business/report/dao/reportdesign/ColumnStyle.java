/*
 * Describes how one report column looks and turns those settings into an inline CSS string. The
 * setters only store fields; style is rebuilt only when applyStyleChanges runs, so a caller must
 * call it after changing font, size, bold, italic or alignment.
 */
package com.obnedor.business.report.dao.reportdesign;

public class ColumnStyle {

	public enum Align {
		LEFT, CENTER, RIGHT, NONE;
	}

	public static ColumnStyle getDefaultTextStyle() {
		ColumnStyle defaultStyle = new ColumnStyle();
		defaultStyle.setAlign(Align.LEFT);
		defaultStyle.setFloatDirection(Align.NONE);
		defaultStyle.setItalic(false);
		defaultStyle.setBold(false);
		return defaultStyle;
	}

	/**
	 * Sets style directly instead of calling applyStyleChanges, so the stored CSS is just the
	 * right alignment until applyStyleChanges is called.
	 */
	public static ColumnStyle getDefaultNumberStyle() {
		ColumnStyle defaultStyle = new ColumnStyle();
		defaultStyle.setAlign(Align.RIGHT);
		defaultStyle.setFloatDirection(Align.RIGHT);
		defaultStyle.setItalic(false);
		defaultStyle.setBold(false);
		defaultStyle.setStyle("text-align:right;");
		return defaultStyle;
	}

	// font style fragment, empty by default
	private String font = "";
	private String style = "";
	private String pattern = "";
	/**
	 * Stored and returned only; nothing in this class reads it.
	 */
	private String oldPattern = "";
	private boolean bold;
	private boolean italic;
	private int fontSize;
	private Align align = Align.NONE;
	/**
	 * Not used by applyStyleChanges; only the two factory methods and its accessors touch it.
	 */
	private Align floatDirection = Align.NONE;

	/**
	 * Appends pieces in a fixed order: font, size (only when above 0), bold, italic, then
	 * alignment. Empty font "", size 12, bold and CENTER give
	 * "font-size:12px;font-weight:bold;text-align:center;". NONE falls to the default branch, so
	 * it too writes left alignment.
	 */
	public void applyStyleChanges() {

		StringBuffer styleBuffer = new StringBuffer("");

		if (!"".equals(font)) {
			styleBuffer.append(font);
		}

		if (fontSize > 0) {
			styleBuffer.append("font-size:" + fontSize + "px;");
		}

		if (bold) {
			styleBuffer.append("font-weight:bold;");
		}

		if (italic) {
			styleBuffer.append("font-style:italic;");
		}

		switch (align) {
		case RIGHT:
			styleBuffer.append("text-align:right;");
			break;
		case CENTER:
			styleBuffer.append("text-align:center;");
			break;
		case LEFT:
			styleBuffer.append("text-align:left;");
			break;
		default:
			styleBuffer.append("text-align:left;");
		}

		style = styleBuffer.toString();

	}

	public void toggleBold() {
		bold = !bold;
	}

	public void toggleItalic() {
		italic = !italic;
	}

	public Align getAlign() {
		return align;
	}

	public void setAlign(Align align) {
		this.align = align;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getFont() {
		return font;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public String getOldPattern() {
		return oldPattern;
	}

	public void setOldPattern(String oldPattern) {
		this.oldPattern = oldPattern;
	}

	public Align getFloatDirection() {
		return floatDirection;
	}

	public void setFloatDirection(Align floatDirection) {
		this.floatDirection = floatDirection;
	}

	/**
	 * Matches letter case loosely ("Center" maps to CENTER); any unknown text maps to NONE. The
	 * text must not be null, since equalsIgnoreCase is called on it.
	 */
	public static Align getAlign(String text) {
		if (text.equalsIgnoreCase("center")) {
			return Align.CENTER;
		} else if (text.equalsIgnoreCase("left")) {
			return Align.LEFT;
		} else if (text.equalsIgnoreCase("right")) {
			return Align.RIGHT;
		} else {
			return Align.NONE;
		}
	}

}
