package com.obnedor.business.report.api.jaxb;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root "dashboardData" holds any number of chart data blocks and no other content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chartData"
})
@XmlRootElement(name = "dashboardData")
public class DashboardData {

    // The element name is capitalised to match the ChartData root name. Renaming either would
    // break round-tripping of nested charts.
    @XmlElement(name = "ChartData")
    protected List<ChartData> chartData = new Vector<ChartData>();

    /**
     * Gets the value of the chartData property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chartData property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChartData().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChartData }
     *
     *
     */
    public List<ChartData> getChartData() {
        // Guards against a nulled field so the live list returned is never null.
        if (chartData == null) {
            chartData = new Vector<ChartData>();
        }
        return this.chartData;
    }

}
