package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element "ChartDefinition" wraps exactly one chartDef. It is capitalised, unlike the
 * lower-case roots such as dashboardItem.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chartDef"
})
@XmlRootElement(name = "ChartDefinition")
public class ChartDefinition {

    // Required in the schema. If it stays null, marshalling simply omits the element unless
    // validation is on.
    @XmlElement(required = true)
    protected ChartDef chartDef;

    /**
     * Gets the value of the chartDef property.
     *
     * @return possible object is
     * {@link ChartDef }
     *
     */
    public ChartDef getChartDef() {
        return chartDef;
    }

    /**
     * Sets the value of the chartDef property.
     *
     * @param value allowed object is
     * {@link ChartDef }
     *
     */
    public void setChartDef(final ChartDef value) {
        this.chartDef = value;
    }

}
