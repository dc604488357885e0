package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root "dictionaryColumnSpecification"; all eight elements are required and are written in
 * propOrder. Width is carried as a string, not a number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "width",
    "justification",
    "dictionaryId",
    "file",
    "identifier",
    "sort",
    "_break"
})
@XmlRootElement(name = "dictionaryColumnSpecification")
public class DictionaryColumnSpecification {

    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected String width;
    @XmlElement(required = true)
    protected String justification;
    @XmlElement(required = true)
    protected String dictionaryId;
    @XmlElement(required = true)
    protected String file;
    @XmlElement(required = true)
    protected String identifier;
    @XmlElement(required = true)
    protected String sort;
    // The field carries a leading underscore because "break" is a Java keyword. The name attribute
    // keeps the XML element "break", so the two must stay in step.
    @XmlElement(name = "break", required = true)
    protected String _break;

    /**
     * Gets the value of the title property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTitle(final String value) {
        this.title = value;
    }

    /**
     * Gets the value of the width property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setWidth(final String value) {
        this.width = value;
    }

    /**
     * Gets the value of the justification property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getJustification() {
        return justification;
    }

    /**
     * Sets the value of the justification property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setJustification(final String value) {
        this.justification = value;
    }

    /**
     * Gets the value of the dictionaryId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDictionaryId() {
        return dictionaryId;
    }

    /**
     * Sets the value of the dictionaryId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDictionaryId(final String value) {
        this.dictionaryId = value;
    }

    /**
     * Gets the value of the file property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setFile(final String value) {
        this.file = value;
    }

    /**
     * Gets the value of the identifier property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setIdentifier(final String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the sort property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSort() {
        return sort;
    }

    /**
     * Sets the value of the sort property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSort(final String value) {
        this.sort = value;
    }

    /**
     * Gets the value of the break property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getBreak() {
        return _break;
    }

    /**
     * Sets the value of the break property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setBreak(final String value) {
        this._break = value;
    }

}
