package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root "selectSpecification": the statement and type, followed by any number of component criteria
 * in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "selectStatement",
    "selectType",
    "selectComponentSpecification"
})
@XmlRootElement(name = "selectSpecification")
public class SelectSpecification {

    @XmlElement(required = true)
    protected String selectStatement;
    @XmlElement(required = true)
    protected String selectType;
    // Marked required, but an empty list emits no elements. The entries are repeated directly,
    // with no wrapper element.
    @XmlElement(required = true)
    protected List<SelectComponentSpecification> selectComponentSpecification = new Vector<SelectComponentSpecification>();

    /**
     * Gets the value of the selectStatement property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSelectStatement() {
        return selectStatement;
    }

    /**
     * Sets the value of the selectStatement property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSelectStatement(final String value) {
        this.selectStatement = value;
    }

    /**
     * Gets the value of the selectType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSelectType() {
        return selectType;
    }

    /**
     * Sets the value of the selectType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSelectType(final String value) {
        this.selectType = value;
    }

    /**
     * Gets the value of the selectComponentSpecification property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectComponentSpecification property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectComponentSpecification().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectComponentSpecification }
     *
     *
     */
    public List<SelectComponentSpecification> getSelectComponentSpecification() {
        // Lazily replaces a nulled list so that callers can always append criteria.
        if (selectComponentSpecification == null) {
            selectComponentSpecification = new Vector<SelectComponentSpecification>();
        }
        return this.selectComponentSpecification;
    }

}
