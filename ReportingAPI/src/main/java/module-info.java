/**
 * Declares the ReportingAPI module: it exports the API, data and utility packages and opens the
 * JAXB package to java.xml.bind for reflection. Modules that read it also read JWS, JAXB and
 * UniTools.
 */
module eclipse.business.ReportingAPI {

	requires transitive java.jws;
	requires transitive java.xml.bind;
	requires transitive eclipse.framework.UniTools;

	requires eclipse.framework.Logging;

	requires java.naming;
	requires java.xml;
	requires java.base;

	requires jakarta.ejb.api;		//jakarta EJB (Enterprise Java Beans)

	exports com.obnedor.business.report.api;
	exports com.obnedor.business.report.api.jaxb;
	exports com.obnedor.business.report.dao;
	exports com.obnedor.business.report.dao.graph;
	exports com.obnedor.business.report.dao.maint;
	exports com.obnedor.business.report.dao.reportdesign;
	exports com.obnedor.business.report.util;

	opens com.obnedor.business.report.api.jaxb to java.xml.bind;
}
