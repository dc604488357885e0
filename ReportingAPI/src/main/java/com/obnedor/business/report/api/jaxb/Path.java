package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One step of a chart drill path. Unlike pathElement and chartType, clipping has no default for
 * empty content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Path", propOrder = {
    "pathElement",
    "chartType",
    "clipping"
})
public class Path {

    // The default applies only to an empty element on unmarshal. A missing element leaves null.
    @XmlElement(required = true, defaultValue = "")
    protected String pathElement;
    @XmlElement(required = true, defaultValue = "")
    protected String chartType;
    @XmlElement(required = true)
    protected String clipping;

    /**
     * Gets the value of the pathElement property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPathElement() {
        return pathElement;
    }

    /**
     * Sets the value of the pathElement property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPathElement(final String value) {
        this.pathElement = value;
    }

    /**
     * Gets the value of the chartType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getChartType() {
        return chartType;
    }

    /**
     * Sets the value of the chartType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setChartType(final String value) {
        this.chartType = value;
    }

    /**
     * Gets the value of the clipping property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getClipping() {
        return clipping;
    }

    /**
     * Sets the value of the clipping property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setClipping(final String value) {
        this.clipping = value;
    }

}
