/*
 * Tests PromptControlFile against an EISServices that PromptControlFixture binds in JNDI. It
 * covers reading fields of prompt control entries, default values with and without a User, the
 * basis list, and the behaviour when nothing is bound. Each test unbinds afterwards, so the next
 * one starts from the unbound state.
 */
package com.obnedor.business.report.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PromptControlFileTest {

	private static final char AM = 254, VM = 253;

	@AfterEach
	void unbind() throws Exception {
		PromptControlFixture.unbind();
	}

	@Test
	void promptValuesDefaultsAndListsComeThroughTheBoundServices() throws Exception {
		// attribute n is prompt n: text, id, format, conversion, subroutine
		String control = "" + AM + "Branch" + VM + "BRANCH.ALL" + AM + "Start date" + VM + "START" + VM + VM + "D2/";
		// The string starts with AM, so the Branch text and id form entry 2 and the Start date
		// fields form entry 3, with fields split by VM. The doubled VM leaves the format empty and
		// puts D2/ in the conversion field.
		PromptControlFixture.bind(control, List.of("AVG", "LIST"));
		User user = new User("Ann", "ann");
		user.setHomeBranch("07");

		assertEquals("BRANCH.ALL", PromptControlFile.getPromptValue(PromptControlFile.BRANCH_ALL, PromptControlFile.PROMPT_ID));
		assertEquals("D2/", PromptControlFile.getPromptValue(PromptControlFile.START_DATE, PromptControlFile.PROMPT_CONVERSION));
		// START_DATE has a fixed default, given with or without a User, as the second test also
		// shows.
		assertEquals("MO/01/YR", PromptControlFile.getDefaultValue(PromptControlFile.START_DATE, user));
		assertEquals("LIST", PromptControlFile.getDefaultValue(PromptControlFile.PRICE_BASIS));
		// BRANCH and BRANCH_ALL default to the user's home branch. Without a User, BRANCH gives an
		// empty string, and GENERIC gives one even with a User.
		assertEquals("07", PromptControlFile.getDefaultValue(PromptControlFile.BRANCH, user));
		assertEquals("07", PromptControlFile.getDefaultValue(PromptControlFile.BRANCH_ALL, user));
		assertEquals("", PromptControlFile.getDefaultValue(PromptControlFile.BRANCH));
		assertEquals("", PromptControlFile.getDefaultValue(PromptControlFile.GENERIC, user));
		assertEquals(List.of("AVG", "LIST"), PromptControlFile.getListValues());

		// a second reload with the services bound once, as a container keeps them
		PromptControlFile.reInitControl();
		assertEquals("BRANCH.ALL", PromptControlFile.getPromptValue(PromptControlFile.BRANCH_ALL, PromptControlFile.PROMPT_ID));
	}

	@Test
	void withNothingBoundOnlyFixedDefaultsAreGivenAndTheLookupIsTriedAgain() throws Exception {
		PromptControlFixture.bind("" + AM + "Branch" + VM + "BRANCH.ALL", List.of("AVG"));
		PromptControlFixture.unbind();

		// With nothing bound, prompt values and the basis list come back empty and nothing is
		// thrown.
		assertEquals("", PromptControlFile.getPromptValue(PromptControlFile.BRANCH_ALL, PromptControlFile.PROMPT_ID));
		assertEquals("MO/01/YR", PromptControlFile.getDefaultValue(PromptControlFile.START_DATE));
		assertTrue(PromptControlFile.getListValues().isEmpty());

		// Binding alone, with no reInitControl call, is enough here: the next read finds the
		// service, so a failed lookup is not remembered.
		PromptControlFixture.bindWithoutReload("" + AM + "Branch" + VM + "BRANCH.ALL", List.of("AVG"));
		assertEquals("BRANCH.ALL", PromptControlFile.getPromptValue(PromptControlFile.BRANCH_ALL, PromptControlFile.PROMPT_ID));
		assertEquals(List.of("AVG"), PromptControlFile.getListValues());
	}
}
