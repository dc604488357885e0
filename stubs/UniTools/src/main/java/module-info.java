/**
 * Stand-in for the maker's framework module eclipse.framework.UniTools, which no registry serves.
 */
module eclipse.framework.UniTools {
	exports com.intuit.dms.framework.unitools.edynarray;
}
