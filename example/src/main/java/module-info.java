/**
 * An example caller of the ReportingAPI module.
 */
module eclipse.business.ReportingAPI.example {
	requires eclipse.business.ReportingAPI;
	requires java.naming;
}
