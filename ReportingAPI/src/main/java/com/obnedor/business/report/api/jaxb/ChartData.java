package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores the accessors, and propOrder fixes the element order
 * on output: title first, then every p entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "p"
})
@XmlRootElement(name = "ChartData")
public class ChartData {

    @XmlElement(required = true)
    protected String title;
    // Entries are written as repeated "p" elements with no wrapper element. The list starts empty,
    // so a new chart marshals with no p elements.
    protected List<ParentNode> p = new Vector<ParentNode>();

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
     * Gets the value of the p property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the p property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getP().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParentNode }
     *
     *
     */
    public List<ParentNode> getP() {
        // The field is protected and can be set to null by a subclass or by reflection. The getter
        // recreates an empty list so callers never see null.
        if (p == null) {
            p = new Vector<ParentNode>();
        }
        return this.p;
    }

}
