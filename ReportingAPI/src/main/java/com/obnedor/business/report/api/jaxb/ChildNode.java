package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Leaf node of chart data. Both fields map to XML attributes, not elements, so they carry no
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childNode")
public class ChildNode {

    @XmlAttribute(name = "n")
    protected String n;
    /**
     * Boxed Double so that a missing "v" attribute unmarshals to null instead of 0.0. Callers must
     * handle null before unboxing.
     */
    @XmlAttribute(name = "v")
    protected Double v;

    /**
     * Gets the value of the n property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getN() {
        return n;
    }

    /**
     * Sets the value of the n property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setN(final String value) {
        this.n = value;
    }

    /**
     * Gets the value of the v property.
     *
     * @return possible object is
     * {@link Double }
     *
     */
    public Double getV() {
        return v;
    }

    /**
     * Sets the value of the v property.
     *
     * @param value allowed object is
     * {@link Double }
     *
     */
    public void setV(final Double value) {
        this.v = value;
    }

}
