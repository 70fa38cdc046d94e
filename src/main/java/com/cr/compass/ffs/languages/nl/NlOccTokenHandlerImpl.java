/*
 * Supplies the suffix tables that OccTokenHandlerImpl asks for through three overridden getters.
 * Every table is static, so all instances share the same arrays and the same map.
 */
package com.cr.compass.ffs.languages.nl;

import com.cr.compass.ffs.OccTokenHandlerImpl;

import java.util.HashMap;

public class NlOccTokenHandlerImpl extends OccTokenHandlerImpl {

	/**
	 * This array is empty, so the static block below adds nothing to FEMALE_SUFFIXES.
	 */
	static final String[] FEMALE_SUFFIX_STRINGS = {};

	static final String[] CUTOFF_SUFFIX_STRINGS = {};

	// Format:
	// Male form, Female form
	static final String[][] MALE_FEM_SUFFIXES = {

	{
		"assistent",
		"assistente" },

	{
		"kok",
		"kokin"
	}

	};

	private static final HashMap<String, String> FEMALE_SUFFIXES = new HashMap<String, String>();

	static {
		// Each string is stored as both key and value. With the array empty, the map has no
		// entries after class loading.
		for (int i = 0; i < FEMALE_SUFFIX_STRINGS.length; i++) {
			FEMALE_SUFFIXES.put(FEMALE_SUFFIX_STRINGS[i],
					FEMALE_SUFFIX_STRINGS[i]);
		}
	}

	@Override
	protected String[] getCutoffSuffixStrings() {
		return CUTOFF_SUFFIX_STRINGS;
	}

	@Override
	protected HashMap<String, String> getFemaleSuffixes() {
		// This returns the shared static map itself, so an entry added through it is seen by every
		// instance.
		return FEMALE_SUFFIXES;
	}

	@Override
	protected String[][] getMaleFemSuffixes() {
		return MALE_FEM_SUFFIXES;
	}

}
