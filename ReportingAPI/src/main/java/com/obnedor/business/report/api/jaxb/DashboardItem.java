package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Layout entry for one dashboard chart; propOrder fixes the output sequence. The primitive fields
 * are always emitted, while null strings or chartDef are skipped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "position",
    "id",
    "xPos",
    "yPos",
    "width",
    "height",
    "viewChart",
    "showLegend",
    "userChartType",
    "chartDef"
})
@XmlRootElement(name = "dashboardItem")
public class DashboardItem {

    // Primitive int: a missing element unmarshals to 0, so an absent position cannot be told apart
    // from position 0.
    protected int position;
    @XmlElement(required = true)
    protected String id;
    // Java Beans naming for getXPos implies a property "XPos", but field access keeps the element
    // name "xPos".
    protected int xPos;
    protected int yPos;
    protected int width;
    protected int height;
    // Primitive boolean defaults to false when the element is absent from the input.
    protected boolean viewChart;
    protected boolean showLegend;
    @XmlElement(required = true)
    protected String userChartType;
    // A full chart definition embedded in the item, not a reference to a separate ChartDefinition.
    @XmlElement(required = true)
    protected ChartDef chartDef;

    /**
     * Gets the value of the position property.
     *
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     */
    public void setPosition(final int value) {
        this.position = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setId(final String value) {
        this.id = value;
    }

    /**
     * Gets the value of the xPos property.
     *
     */
    public int getXPos() {
        return xPos;
    }

    /**
     * Sets the value of the xPos property.
     *
     */
    public void setXPos(final int value) {
        this.xPos = value;
    }

    /**
     * Gets the value of the yPos property.
     *
     */
    public int getYPos() {
        return yPos;
    }

    /**
     * Sets the value of the yPos property.
     *
     */
    public void setYPos(final int value) {
        this.yPos = value;
    }

    /**
     * Gets the value of the width property.
     *
     */
    public int getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     *
     */
    public void setWidth(final int value) {
        this.width = value;
    }

    /**
     * Gets the value of the height property.
     *
     */
    public int getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     *
     */
    public void setHeight(final int value) {
        this.height = value;
    }

    /**
     * Gets the value of the viewChart property.
     *
     */
    public boolean isViewChart() {
        return viewChart;
    }

    /**
     * Sets the value of the viewChart property.
     *
     */
    public void setViewChart(final boolean value) {
        this.viewChart = value;
    }

    /**
     * Gets the value of the showLegend property.
     *
     */
    public boolean isShowLegend() {
        return showLegend;
    }

    /**
     * Sets the value of the showLegend property.
     *
     */
    public void setShowLegend(final boolean value) {
        this.showLegend = value;
    }

    /**
     * Gets the value of the userChartType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getUserChartType() {
        return userChartType;
    }

    /**
     * Sets the value of the userChartType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setUserChartType(final String value) {
        this.userChartType = value;
    }

    /**
     * Gets the value of the chartDef property.
     *
     * @return possible object is
     * {@link ChartDef }
     *
     */
    public ChartDef getChartDef() {
        return chartDef;
    }

    /**
     * Sets the value of the chartDef property.
     *
     * @param value allowed object is
     * {@link ChartDef }
     *
     */
    public void setChartDef(final ChartDef value) {
        this.chartDef = value;
    }

}
