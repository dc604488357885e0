package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Intermediate chart node: "n" and "v" are attributes, and its children are nested "c" elements.
 * Its shape matches ChildNode plus a list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parentNode", propOrder = {
    "c"
})
public class ParentNode {

    // The only entry in propOrder, because attributes are not ordered. With an empty list, a node
    // has no child elements.
    protected List<ChildNode> c = new Vector<ChildNode>();
    @XmlAttribute(name = "n")
    protected String n;
    // Boxed so that an absent "v" attribute stays null instead of 0.0.
    @XmlAttribute(name = "v")
    protected Double v;

    /**
     * Gets the value of the c property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the c property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getC().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildNode }
     *
     *
     */
    public List<ChildNode> getC() {
        // Recreates the list if it was nulled, so getC().add(...) always works.
        if (c == null) {
            c = new Vector<ChildNode>();
        }
        return this.c;
    }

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
