/**
 * Stand-in for the maker's framework module eclipse.framework.Logging, which no registry serves.
 */
module eclipse.framework.Logging {
	requires java.logging;

	exports com.intuit.dms.framework.logging;
}
