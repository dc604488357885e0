/*
 * Round-trips the JAXB classes made by ObjectFactory through XML. The three roots are a report
 * specification with its select and column parts, a chart definition with a drill path and a
 * filter, and dashboard chart data with a parent node holding a child node. roundTrip marshals
 * each root, checks the written text for an expected fragment and unmarshals it again. The test
 * then compares the fields it read back.
 */
package com.obnedor.business.report.api.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class JaxbBindingTest {

	private static final ObjectFactory FACTORY = new ObjectFactory();

	private static Object roundTrip(Object root, String expectedFragment) throws Exception {
		// The context is built from ObjectFactory, so every class the factory creates can be
		// written and read without being listed.
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(root, xml);
		// The XML is passed as the failure message, so a missing fragment shows what was actually
		// written.
		assertTrue(xml.toString().contains(expectedFragment), xml.toString());
		return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
	}

	@Test
	void reportSpecificationChartDefinitionAndDashboardDataRoundTrip() throws Exception {
		ReportSpecification spec = FACTORY.createReportSpecification();
		spec.setReportTitle("Sales");
		// FileSpecification has no content; it is set only so that the specification holds one.
		spec.setFileSpecification(FACTORY.createFileSpecification());
		SelectSpecification select = FACTORY.createSelectSpecification();
		select.setSelectStatement("SELECT INV");
		spec.setSelectSpecification(select);
		ColumnSpecification column = FACTORY.createColumnSpecification();
		column.setColumnId("1");
		DictionaryColumnSpecification dictionary = FACTORY.createDictionaryColumnSpecification();
		dictionary.setDictionaryId("AMT");
		column.setDictionaryColumnSpecification(dictionary);
		spec.getColumnSpecification().add(column);
		ReportSpecification readSpec = (ReportSpecification) roundTrip(spec, "<reportTitle>Sales</reportTitle>");
		assertEquals("SELECT INV", readSpec.getSelectSpecification().getSelectStatement());
		assertEquals("AMT", readSpec.getColumnSpecification().get(0).getDictionaryColumnSpecification().getDictionaryId());

		ChartDefinition definition = FACTORY.createChartDefinition();
		ChartDef chart = FACTORY.createChartDef();
		chart.setType("PIE");
		chart.getValueColumn().add("Total");
		Path path = FACTORY.createPath();
		path.setPathElement("Branch");
		path.setClipping("top:5:bottom:0:1:0");
		chart.getDrillPath().add(path);
		// Filter has no content, so after the round trip only the number of filters can be
		// checked.
		chart.getFilter().add(FACTORY.createFilter());
		definition.setChartDef(chart);
		ChartDef readChart = ((ChartDefinition) roundTrip(definition, "<ChartDefinition>")).getChartDef();
		assertEquals("PIE", readChart.getType());
		assertEquals("Total", readChart.getValueColumn().get(0));
		assertEquals("top:5:bottom:0:1:0", readChart.getDrillPath().get(0).getClipping());
		assertEquals(1, readChart.getFilter().size());

		DashboardData dashboard = FACTORY.createDashboardData();
		ChartData data = FACTORY.createChartData();
		data.setTitle("Sales");
		ParentNode branch = FACTORY.createParentNode();
		branch.setN("01");
		ChildNode month = FACTORY.createChildNode();
		month.setN("Jan");
		// A child node carries both a name and a numeric value; the value is compared as a double
		// after reading back.
		month.setV(12.5);
		branch.getC().add(month);
		data.getP().add(branch);
		dashboard.getChartData().add(data);
		DashboardData readDashboard = (DashboardData) roundTrip(dashboard, "<ChartData>");
		ChildNode readMonth = readDashboard.getChartData().get(0).getP().get(0).getC().get(0);
		assertEquals("Jan", readMonth.getN());
		assertEquals(12.5, readMonth.getV());
	}
}
