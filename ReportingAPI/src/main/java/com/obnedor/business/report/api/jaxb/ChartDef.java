package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type "chartDef" with no root element, so it is only marshalled nested inside
 * ChartDefinition or DashboardItem. Elements follow propOrder, from type to filter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chartDef", propOrder = {
    "type",
    "title",
    "description",
    "fileId",
    "brokenDown",
    "valueColumn",
    "postfix",
    "drillPath",
    "filter"
})
public class ChartDef {

    @XmlElement(required = true)
    protected String type;
    // The defaultValue applies only when the element is present but empty on unmarshal. An absent
    // element still leaves the field null.
    @XmlElement(required = true, defaultValue = "")
    protected String title;
    @XmlElement(required = true, defaultValue = "")
    protected String description;
    @XmlElement(required = true, defaultValue = "")
    protected String fileId;
    @XmlElement(required = true, defaultValue = "")
    protected String brokenDown;
    // Without @XmlElement this is optional in the schema. Each entry becomes a repeated
    // "valueColumn" element holding plain text, not a ValueColumn object.
    protected List<String> valueColumn = new Vector<String>();
    @XmlElement(required = true, defaultValue = "")
    protected String postfix;
    // Marked required, but an empty list still marshals to no drillPath elements at all, so the
    // constraint is only checked when a schema is used.
    @XmlElement(required = true)
    protected List<Path> drillPath = new Vector<Path>();
    @XmlElement(required = true)
    protected List<Filter> filter = new Vector<Filter>();

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setType(final String value) {
        this.type = value;
    }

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
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the fileId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * Sets the value of the fileId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setFileId(final String value) {
        this.fileId = value;
    }

    /**
     * Gets the value of the brokenDown property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getBrokenDown() {
        return brokenDown;
    }

    /**
     * Sets the value of the brokenDown property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setBrokenDown(final String value) {
        this.brokenDown = value;
    }

    /**
     * Gets the value of the valueColumn property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the valueColumn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValueColumn().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getValueColumn() {
        // Lazily restores an empty list if the field was nulled, so getValueColumn().add(...)
        // never throws.
        if (valueColumn == null) {
            valueColumn = new Vector<String>();
        }
        return this.valueColumn;
    }

    /**
     * Gets the value of the postfix property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPostfix() {
        return postfix;
    }

    /**
     * Sets the value of the postfix property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPostfix(final String value) {
        this.postfix = value;
    }

    /**
     * Gets the value of the drillPath property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the drillPath property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDrillPath().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Path }
     *
     *
     */
    public List<Path> getDrillPath() {
        // Same null guard as the other list getters, so callers can always add to the returned
        // list.
        if (drillPath == null) {
            drillPath = new Vector<Path>();
        }
        return this.drillPath;
    }

    /**
     * Gets the value of the filter property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filter property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilter().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Filter }
     *
     *
     */
    public List<Filter> getFilter() {
        // Returns the live list. Filters added here are marshalled in insertion order after
        // drillPath.
        if (filter == null) {
            filter = new Vector<Filter>();
        }
        return this.filter;
    }

}
