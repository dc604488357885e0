/*
 * Holds the clipping options for a chart: how many top and bottom entries to keep, whether each of
 * those limits is turned on, whether clipped entries go into an "other" group, and whether zero
 * values are dropped. getClippingString packs all of this into one colon-separated string.
 */
package com.obnedor.business.report.dao.graph;

public class ChartClipping {

	/**
	 * Shared start value for both the top and bottom counts; it takes effect only once the
	 * matching checkbox flag is set.
	 */
	public static final int DEFAULT_SELECTION = 10;

	private int topSelection = DEFAULT_SELECTION;
	private int bottomSelection = DEFAULT_SELECTION;

	private boolean topChecked;
	private boolean bottomChecked;
	private boolean groupOther;
	private boolean ignoreZero;

	public int getTopSelection() {
		return topSelection;
	}

	public void setTopSelection(int topSelection) {
		this.topSelection = topSelection;
	}

	public int getBottomSelection() {
		return bottomSelection;
	}

	public void setBottomSelection(int bottomSelection) {
		this.bottomSelection = bottomSelection;
	}

	public boolean isTopChecked() {
		return topChecked;
	}

	public void setTopChecked(boolean topChecked) {
		this.topChecked = topChecked;
	}

	public boolean isBottomChecked() {
		return bottomChecked;
	}

	public void setBottomChecked(boolean bottomChecked) {
		this.bottomChecked = bottomChecked;
	}

	public boolean isGroupOther() {
		return groupOther;
	}

	public void setGroupOther(boolean groupOther) {
		this.groupOther = groupOther;
	}

	public boolean isIgnoreZero() {
		return ignoreZero;
	}

	public void setIgnoreZero(boolean ignoreZero) {
		this.ignoreZero = ignoreZero;
	}

	/**
	 * Format is "top:N:bottom:M:G:Z". A limit that is not checked is written as 0 whatever its
	 * count is. For example, top checked with 5, bottom unchecked, groupOther on and ignoreZero
	 * off gives "top:5:bottom:0:1:0".
	 */
	public String getClippingString() {
		StringBuffer sb = new StringBuffer();
		sb.append("top:");
		sb.append(topChecked ? topSelection : 0);
		sb.append(":bottom:");
		sb.append(bottomChecked ? bottomSelection : 0);
		sb.append(":" + (groupOther ? 1 : 0));
		sb.append(":" + (ignoreZero ? 1 : 0));
		return sb.toString();
	}

}
