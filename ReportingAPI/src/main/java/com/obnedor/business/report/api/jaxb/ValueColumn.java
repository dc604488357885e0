package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type "ValueColumn" with a single required header element. It has no root element, so it is
 * only used nested.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueColumn", propOrder = {
    "columnHeader"
})
public class ValueColumn {

    @XmlElement(required = true)
    protected String columnHeader;

    /**
     * Gets the value of the columnHeader property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getColumnHeader() {
        return columnHeader;
    }

    /**
     * Sets the value of the columnHeader property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setColumnHeader(final String value) {
        this.columnHeader = value;
    }

}
