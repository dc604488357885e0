package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type "filter", only used nested in ChartDef; no content is read or written through it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filter")
public class Filter {

}
