/*
 * Serves prompt control data for reports from one lazily built shared instance. The constructor
 * fills fixed defaults, then fetches the control text and basis list from the EIS service found
 * through JNDI. Every static accessor goes through getInstance, which rebuilds an instance that
 * failed to load, so each call retries the remote read until one succeeds.
 */
package com.obnedor.business.report.dao;

import com.obnedor.business.report.api.EISServices;
import com.intuit.dms.framework.logging.Logger;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

public class PromptControlFile {

	private static PromptControlFile instance;
	private EDynArray data;
	private List<String> basisList;
	private Map<Integer, String> defaultLookup;
	private boolean loaded;
	
	private static final Logger logger = Logger.getLogger(PromptControlFile.class);
	public static final int RESERVED_DONOTUSE = 1;
	public static final int BRANCH_ALL = 2;
	public static final int START_DATE = 3;
	public static final int END_DATE = 4;
	public static final int DISCOUNT_CLASS = 5;
	public static final int PRODUCT_LOCATION = 6;
	public static final int PRICE_BASIS = 7;
	public static final int LOCATION_NUMBER = 8;
	public static final int MULTI_VALUE_POS = 9;
	public static final int BRANCH = 10;
	public static final int GENERIC = 11;
	public static final int IGNORE_BR_HIERACHY = 12;
	
	/**
	 * Field indexes, also counted from 1; their values overlap the prompt numbers above, so the
	 * two sets must not be swapped.
	 */
	public static final int PROMPT_TEXT = 1;
	public static final int PROMPT_ID = 2;
	public static final int PROMPT_FORMAT = 3;
	public static final int PROMPT_CONVERSION = 4;
	public static final int PROMPT_SUBROUTINE = 5;

	private PromptControlFile() {
		data = new EDynArray();
		// Fixed defaults go in before the remote read, so getDefaultValue can return them even
		// when loading fails.
		defaultLookup = new HashMap<Integer, String>();
		defaultLookup.put(START_DATE, "MO/01/YR");
		defaultLookup.put(END_DATE, "MO/DA/YR");
		defaultLookup.put(PRICE_BASIS, "LIST");
		try {
			InitialContext ctx = new InitialContext();
			EISServices eis = (EISServices) ctx.lookup(EISServices.LOCAL_JNDI_NAME);
			ctx.close();
			
			String value = eis.readPromptControl();
			data.setValue(value);
			basisList = eis.getBasisList();
			// Set last, so any exception above leaves it false and the next getInstance call
			// builds a fresh instance.
			loaded = true;
		} catch (Exception ex) {
			logger.error("failed to initialize Prompt Control file", ex);
			// An empty list rather than null lets getListValues callers iterate after a failed
			// load; data stays an empty array.
			basisList = new ArrayList<String>();
		}
	}

	/**
	 * Lazy creation is unsynchronized, so two first callers on different threads may each build an
	 * instance and both run the remote lookup. An instance whose load failed is built again.
	 */
	private static PromptControlFile getInstance() {
		if (instance == null || !instance.loaded) {
			instance = new PromptControlFile();
		}
		return instance;
	}
	
	public static void reInitControl(){
		instance = new PromptControlFile();
	}

	public static String getDefaultValue(int promptNumber, User user) {
		String fixedDefault = getInstance().defaultLookup.get(promptNumber);
		if (fixedDefault != null) {
			return fixedDefault;
		}
		// Only branch prompts fall back to the user's home branch; with a null user, as from the
		// one-argument overload, they and every other unmapped prompt give an empty string.
		if ((promptNumber == BRANCH || promptNumber == BRANCH_ALL) && user != null){
			return user.getHomeBranch();
		}
		return "";
	}
	
	public static String getDefaultValue(int promptNumber) {
		return getDefaultValue(promptNumber,null);
	}
	
	

	public static String getPromptValue(int promptNumber, int field) {
		return getInstance().data.toString(promptNumber, field);
	}
	
	public static List<String> getListValues(){
		// Returns the instance's own list, not a copy, so a caller's changes are seen by every
		// later caller.
		return getInstance().basisList;
	}
	
}
