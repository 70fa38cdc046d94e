/*
 * Holds six lookup tables for a DictionaryMapping behind getter and setter pairs. Four tables have
 * rows: abbreviationMapSpecial, abbreviationMap, instringMap and endMap. The other two are empty.
 * Getters return the stored arrays, so edits made by callers persist in this object. Setters swap
 * in a new array by reference.
 */
package com.cr.compass.ffs.languages.nl;

import com.cr.compass.ffs.DictionaryMapping;

public class NlDisorderAbbreviationMapping extends DictionaryMapping {

	// Maps a term to its group of synonyms
	private String[][] abbreviationMapSpecial = {
			{ "breuk", "breuk", "fractuur" },
			{ "fractuur", "breuk", "fractuur" },
			{ "pijn", "pijn", "klacht" },
			{ "klacht", "pijn", "klacht" },
			{ "kanker", "kwaadaardig", "neoplasma", "carcinoom", "tumor",
					"gezwel", "malign" },
			{ "carcinoom", "kwaadaardig", "neoplasma", "carcinoom", "tumor",
					"gezwel", "malign" },

			{ "ziekte", "ziekte", "morbus", "syndroom", "aandoening" },
			{ "morbus", "ziekte", "morbus", "syndroom", "aandoening" },
			{ "syndroom", "ziekte", "morbus", "syndroom", "aandoening" },
			{ "aandoening", "ziekte", "morbus", "syndroom", "aandoening" },

			{ "tumor", "tumor", "gezwel" },
			{ "gezwel", "tumor", "gezwel" }
	};

	/**
	 * Each row has two entries, a key and one value. The first four rows pair the keys "1" to "4"
	 * with "i", "ii", "iii" and "iv"; for example, key "3" has value "iii".
	 */
	private String[][] abbreviationMap = { { "1", "i" },

	{ "2", "ii" },

	{ "3", "iii" },

	{ "4", "iv" },

	{ "aan", "" },

	{ "bij", "" },

	{ "de", "" },

	{ "door", "" },

	{ "een", "" },

	{ "en", "" },

	{ "het", "" },

	{ "in", "" },

	{ "met", "" },

	{ "na", "" },

	{ "op", "" },

	{ "te", "" },

	{ "van", "" },

	{ "voor", "" }

	};

	/**
	 * There are two single-letter keys, "k" and "z", which share the value "c", and two two-letter
	 * keys, "ae" and "oe", which share the value "e".
	 */
	private String[][] instringMap = {

	{ "k", "c" },

	{ "z", "c" },

	{ "ae", "e" },

	{ "oe", "e" }

	};

	/**
	 * Its one row holds three entries, so its width differs from the two-entry rows of
	 * abbreviationMap and instringMap.
	 */
	private String[][] endMap = {

	{ "???", "en", "" }

	};

	/**
	 * These are zero-length arrays rather than null, so a loop over either runs zero times.
	 */
	private String[] exceptions = new String[0];

	private String[][] endMapSpecial = new String[0][];

	public String[][] getAbbreviationMap() {
		return abbreviationMap;
	}

	public String[][] getAbbreviationMapSpecial() {
		return abbreviationMapSpecial;
	}

	public String[][] getEndMap() {
		return endMap;
	}

	public String[][] getEndMapSpecial() {
		return endMapSpecial;
	}

	public String[] getExceptions() {
		return exceptions;
	}

	public String[][] getInstringMap() {
		return instringMap;
	}

	/**
	 * Setters store the caller's array as is; later edits to that array show through the getters.
	 */
	public void setAbbreviationMap(String[][] newAbbreviationMap) {
		this.abbreviationMap = newAbbreviationMap;
	}

	public void setAbbreviationMapSpecial(String[][] newAbbreviationMapSpecial) {
		abbreviationMapSpecial = newAbbreviationMapSpecial;
	}

	public void setEndMap(String[][] newEndMap) {
		this.endMap = newEndMap;
	}

	public void setEndMapSpecial(String[][] newEndMapSpecial) {
		this.endMapSpecial = newEndMapSpecial;
	}

	public void setExceptions(String[] newExceptions) {
		this.exceptions = newExceptions;
	}

	public void setInstringMap(String[][] map) {
		instringMap = map;
	}
}
