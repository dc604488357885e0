/*
 * Runs the report-design path outside a container. It binds a local EISServices in JNDI and
 * reloads the prompt control from it, then builds a ReportDesign from hand-made records and prints
 * its columns, prompts and select statement. It then saves and reloads the design through
 * DAOBuilder and marshals it as a ReportSpecification XML document to standard output.
 */
package com.obnedor.business.report.example;

import com.obnedor.business.report.api.EISServices;
import com.obnedor.business.report.api.jaxb.ColumnSpecification;
import com.obnedor.business.report.api.jaxb.DictionaryColumnSpecification;
import com.obnedor.business.report.api.jaxb.ObjectFactory;
import com.obnedor.business.report.api.jaxb.ReportSpecification;
import com.obnedor.business.report.api.jaxb.SelectSpecification;
import com.obnedor.business.report.dao.PromptControlFile;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.obnedor.business.report.dao.reportdesign.ReportDesign;
import com.obnedor.business.report.dao.reportdesign.ReportDictionayPrompt;
import com.obnedor.business.report.util.DAOBuilder;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import javax.naming.InitialContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Loads a report design from its records, saves it back, and writes it as a report specification,
 * as the reporting server does.
 */
public class ReportDesignExample {

	/**
	 * The bind needs a JNDI initial context factory configured in the environment.
	 */
	public static void main(String[] args) throws Exception {
		// the container's part: EISServices bound where PromptControlFile looks it up
		new InitialContext().bind(EISServices.LOCAL_JNDI_NAME, new ExampleEISServices());
		// Must follow the bind, because the prompt control is read through the services bound
		// there.
		PromptControlFile.reInitControl();

		EDynArray info = new EDynArray().set(1, "INT1").set(2, "INVOICES").set(6, 1, 1, "2026");
		// Columns are laid out by position: value n of fields 4, 6 and 7 gives column n's id,
		// width and header, with a code in field 26. Field 46 pairs a column id with a sort code,
		// and fields 11 to 13 define one dictionary prompt.
		EDynArray design = new EDynArray().set(2, "INVOICE").set(9, "Sales by customer")
				.set(4, 1, "AMT").set(6, 1, 12).set(7, 1, "Amount").set(26, 1, "MR2").set(5, 1, "1")
				.set(4, 2, "CUST").set(6, 2, 30).set(7, 2, "Customer").set(26, 2, "MCU")
				.set(46, 1, 1, "AMT").set(46, 1, 2, "D")
				.set(11, 1, "Which branch?").set(12, 1, "BR").set(13, 1, 1, "BRANCH").set(13, 1, 2, PromptControlFile.BRANCH);
		// One description per column, in the same positions as the design's column values.
		EDynArray dictionaryDescriptions = new EDynArray().set(1, 1, "Invoice amount").set(1, 2, "Customer name");
		// The source record holds a title, one select statement with a placeholder, and one prompt
		// text and one prompt type for that statement.
		EDynArray source = new EDynArray().set(1, "Sales").set(2, 1, "SELECT INVOICE WITH YEAR = %?%")
				.set(3, 1, 1, "Year?").set(4, 1, 1, 4);

		ReportDesign rd = DAOBuilder.buildReportDesign("D1", info, design, dictionaryDescriptions, source);
		System.out.println("Design " + rd.getId() + ": " + rd.getTitle());
		for (ReportColumn c : rd.getColumns()) {
			System.out.println("  column " + c.getHeader() + ": " + c.getType() + ", width " + c.getWidth()
					+ ", sort " + c.getSort());
		}
		for (ReportDictionayPrompt p : rd.getDictionaryPrompts()) {
			System.out.println("  prompt " + p.getPrompt() + " (prompt control entry " + p.getPromptNumber() + "): "
					+ p.getPromptType());
		}
		EclipseFileSelectStatement select = rd.getSelectStatements().get(0);
		System.out.println("  select: " + select.getSelectStatementsWithValues());

		rd.setTitle("Sales by customer and branch");
		// Parsing returns only the id, info and design records, so the dictionary descriptions and
		// source are passed in again to rebuild.
		EDynArray[] saved = DAOBuilder.parseReportDesign(rd);
		ReportDesign reloaded = DAOBuilder.buildReportDesign(saved[0].toString(), saved[1], saved[2],
				dictionaryDescriptions, source);
		System.out.println("Saved and read back: " + reloaded.getTitle());

		ObjectFactory factory = new ObjectFactory();
		ReportSpecification spec = factory.createReportSpecification();
		spec.setReportTitle(reloaded.getTitle());
		spec.setReportDescription(reloaded.getDescription());
		// An empty file specification is attached, and the select text is the one returned with
		// values applied.
		spec.setFileSpecification(factory.createFileSpecification());
		SelectSpecification selectSpec = factory.createSelectSpecification();
		selectSpec.setSelectStatement(reloaded.getSelectStatements().get(0).getSelectStatementsWithValues());
		spec.setSelectSpecification(selectSpec);
		// Column ids in the specification count up from 1 in the design's column order.
		int position = 1;
		for (ReportColumn c : reloaded.getColumns()) {
			DictionaryColumnSpecification dictionary = factory.createDictionaryColumnSpecification();
			dictionary.setTitle(c.getHeader());
			dictionary.setWidth(String.valueOf(c.getWidth()));
			dictionary.setDictionaryId(c.getDictionary().getDictionayID());
			// Sort and column type are written as their enum names.
			dictionary.setSort(c.getSort().name());
			ColumnSpecification column = factory.createColumnSpecification();
			column.setColumnId(String.valueOf(position++));
			column.setColumnType(c.getType().name());
			column.setDictionaryColumnSpecification(dictionary);
			spec.getColumnSpecification().add(column);
		}
		// The JAXB context is created from the ObjectFactory class that made the specification
		// objects, and formatted output indents the XML.
		Marshaller marshaller = JAXBContext.newInstance(ObjectFactory.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(spec, System.out);
	}
}
