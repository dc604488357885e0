package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root "reportSpecification". The elements must appear in propOrder: title, description, file,
 * select, then the columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reportTitle",
    "reportDescription",
    "fileSpecification",
    "selectSpecification",
    "columnSpecification"
})
@XmlRootElement(name = "reportSpecification")
public class ReportSpecification {

    // The reportTitle and reportDescription element names match the global elements declared in
    // ObjectFactory, but here they are local to this type.
    @XmlElement(required = true)
    protected String reportTitle;
    @XmlElement(required = true)
    protected String reportDescription;
    // FileSpecification is required in the schema. Null is only rejected when validation is
    // enabled, and otherwise the element is dropped.
    @XmlElement(required = true)
    protected FileSpecification fileSpecification;
    @XmlElement(required = true)
    protected SelectSpecification selectSpecification;
    // Marked required, yet an empty list produces zero columnSpecification elements when
    // marshalled.
    @XmlElement(required = true)
    protected List<ColumnSpecification> columnSpecification = new Vector<ColumnSpecification>();

    /**
     * Gets the value of the reportTitle property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getReportTitle() {
        return reportTitle;
    }

    /**
     * Sets the value of the reportTitle property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setReportTitle(final String value) {
        this.reportTitle = value;
    }

    /**
     * Gets the value of the reportDescription property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getReportDescription() {
        return reportDescription;
    }

    /**
     * Sets the value of the reportDescription property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setReportDescription(final String value) {
        this.reportDescription = value;
    }

    /**
     * Gets the value of the fileSpecification property.
     *
     * @return possible object is
     * {@link FileSpecification }
     *
     */
    public FileSpecification getFileSpecification() {
        return fileSpecification;
    }

    /**
     * Sets the value of the fileSpecification property.
     *
     * @param value allowed object is
     * {@link FileSpecification }
     *
     */
    public void setFileSpecification(final FileSpecification value) {
        this.fileSpecification = value;
    }

    /**
     * Gets the value of the selectSpecification property.
     *
     * @return possible object is
     * {@link SelectSpecification }
     *
     */
    public SelectSpecification getSelectSpecification() {
        return selectSpecification;
    }

    /**
     * Sets the value of the selectSpecification property.
     *
     * @param value allowed object is
     * {@link SelectSpecification }
     *
     */
    public void setSelectSpecification(final SelectSpecification value) {
        this.selectSpecification = value;
    }

    /**
     * Gets the value of the columnSpecification property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the columnSpecification property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getColumnSpecification().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ColumnSpecification }
     *
     *
     */
    public List<ColumnSpecification> getColumnSpecification() {
        // Guards against a nulled field. The list returned is live, and additions keep their order
        // on output.
        if (columnSpecification == null) {
            columnSpecification = new Vector<ColumnSpecification>();
        }
        return this.columnSpecification;
    }

}
