package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB finds this registry when a JAXBContext is built for the package. Every bound class needs a
 * create method here to be discovered that way.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace means these elements are unqualified, matching the non-namespaced root
     * elements in this package.
     */
    private static final QName _ReportTitle_QNAME = new QName("", "reportTitle");
    private static final QName _ReportDescription_QNAME = new QName("", "reportDescription");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ChartData }
     *
     */
    public ChartData createChartData() {
        // Each factory method returns a fresh instance with its list fields already initialised to
        // empty vectors.
        return new ChartData();
    }

    /**
     * Create an instance of {@link ParentNode }
     *
     */
    public ParentNode createParentNode() {
        return new ParentNode();
    }

    /**
     * Create an instance of {@link ChartDefinition }
     *
     */
    public ChartDefinition createChartDefinition() {
        return new ChartDefinition();
    }

    /**
     * Create an instance of {@link ChartDef }
     *
     */
    public ChartDef createChartDef() {
        return new ChartDef();
    }

    /**
     * Create an instance of {@link DashboardData }
     *
     */
    public DashboardData createDashboardData() {
        return new DashboardData();
    }

    /**
     * Create an instance of {@link Dashboard }
     *
     */
    public Dashboard createDashboard() {
        // Dashboard is referenced here and must exist in this package for the registry to load.
        return new Dashboard();
    }

    /**
     * Create an instance of {@link DashboardItem }
     *
     */
    public DashboardItem createDashboardItem() {
        return new DashboardItem();
    }

    /**
     * Create an instance of {@link ReportSpecification }
     *
     */
    public ReportSpecification createReportSpecification() {
        return new ReportSpecification();
    }

    /**
     * Create an instance of {@link FileSpecification }
     *
     */
    public FileSpecification createFileSpecification() {
        return new FileSpecification();
    }

    /**
     * Create an instance of {@link SelectSpecification }
     *
     */
    public SelectSpecification createSelectSpecification() {
        return new SelectSpecification();
    }

    /**
     * Create an instance of {@link SelectComponentSpecification }
     *
     */
    public SelectComponentSpecification createSelectComponentSpecification() {
        return new SelectComponentSpecification();
    }

    /**
     * Create an instance of {@link ColumnSpecification }
     *
     */
    public ColumnSpecification createColumnSpecification() {
        return new ColumnSpecification();
    }

    /**
     * Create an instance of {@link DictionaryColumnSpecification }
     *
     */
    public DictionaryColumnSpecification createDictionaryColumnSpecification() {
        return new DictionaryColumnSpecification();
    }

    /**
     * Create an instance of {@link ChildNode }
     *
     */
    public ChildNode createChildNode() {
        return new ChildNode();
    }

    /**
     * Create an instance of {@link ValueColumn }
     *
     */
    public ValueColumn createValueColumn() {
        // ValueColumn is registered, but ChartDef.valueColumn holds strings, so objects from this
        // method are not placed in that list.
        return new ValueColumn();
    }

    /**
     * Create an instance of {@link Path }
     *
     */
    public Path createPath() {
        return new Path();
    }

    /**
     * Create an instance of {@link Filter }
     *
     */
    public Filter createFilter() {
        return new Filter();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "reportTitle")
    public JAXBElement<String> createReportTitle(final String value) {
        // A null scope makes the element global rather than local to a containing type.
        return new JAXBElement<String>(_ReportTitle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "reportDescription")
    public JAXBElement<String> createReportDescription(final String value) {
        return new JAXBElement<String>(_ReportDescription_QNAME, String.class, null, value);
    }

}
