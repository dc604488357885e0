package com.obnedor.business.report.example;

import com.obnedor.business.report.api.EISServices;
import com.obnedor.business.report.dao.User;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.List;
import java.util.Map;

/**
 * The example's own EISServices, bound in JNDI as the EJB container binds the reporting server's
 * bean. It answers the prompt control record and the basis list; the example uses nothing else.
 */
public class ExampleEISServices implements EISServices {

	/**
	 * Attribute n is prompt n; its values are the text, id, format, conversion and subroutine.
	 */
	@Override
	public String readPromptControl() {
		// Only prompts 3 and 10 are filled, and every other attribute stays empty. Prompt 3 sets
		// value 4, the conversion, and leaves the format empty; prompt 10 sets only its text and
		// id.
		return new EDynArray()
				.set(3, 1, "Start date").set(3, 2, "START.DATE").set(3, 4, "D2/")
				.set(10, 1, "Branch").set(10, 2, "BRANCH")
				.toString();
	}

	@Override
	public List<String> getBasisList() {
		return List.of("AVG", "LIST", "REPL");
	}

	/**
	 * This method and every one below it throws, so the example fails at once if its flow ever
	 * reaches one.
	 */
	@Override
	public List<User> findUsers(String userID) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public List<String> findBranch(String descPattern, String category, boolean activeOnly) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public int getTotalSolarLicenses() {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public List<String> findReportSourceInfo(String startsWith, String source) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public String getUserHomeBranch(String userId) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public String[] getUserInformation(String userId) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public boolean isRecordPresent(String table, String columnList) {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public Map<String, Boolean> getProItems() {
		throw new UnsupportedOperationException("not used by the example");
	}

	@Override
	public List<String> findAuthKeys(String userId) {
		throw new UnsupportedOperationException("not used by the example");
	}
}
