package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root "columnSpecification"; elements are written in the propOrder sequence. The dictionary part
 * is optional, while the id and type are required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "columnId",
    "columnType",
    "dictionaryColumnSpecification"
})
@XmlRootElement(name = "columnSpecification")
public class ColumnSpecification {

    @XmlElement(required = true)
    protected String columnId;
    @XmlElement(required = true)
    protected String columnType;
    // No required flag: null means the element is omitted on output, and an absent element
    // unmarshals to null.
    protected DictionaryColumnSpecification dictionaryColumnSpecification;

    /**
     * Gets the value of the columnId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getColumnId() {
        return columnId;
    }

    /**
     * Sets the value of the columnId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setColumnId(final String value) {
        this.columnId = value;
    }

    /**
     * Gets the value of the columnType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getColumnType() {
        return columnType;
    }

    /**
     * Sets the value of the columnType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setColumnType(final String value) {
        this.columnType = value;
    }

    /**
     * Gets the value of the dictionaryColumnSpecification property.
     *
     * @return possible object is
     * {@link DictionaryColumnSpecification }
     *
     */
    public DictionaryColumnSpecification getDictionaryColumnSpecification() {
        return dictionaryColumnSpecification;
    }

    /**
     * Sets the value of the dictionaryColumnSpecification property.
     *
     * @param value allowed object is
     * {@link DictionaryColumnSpecification }
     *
     */
    public void setDictionaryColumnSpecification(final DictionaryColumnSpecification value) {
        this.dictionaryColumnSpecification = value;
    }

}
