/*
 * Holds six lookup tables for a DictionaryMapping behind getter and setter pairs. Only
 * abbreviationMap has rows; the other five start empty. Getters return the arrays themselves, and
 * setters replace them by reference without a copy. As a result, an edit made through either path
 * changes what this instance reports from then on.
 */
package com.cr.compass.ffs.languages.nl;

import com.cr.compass.ffs.DictionaryMapping;

public class NlOccupationAbbreviationMapping extends DictionaryMapping {

	/**
	 * Each row has two entries, a key and one value. The keys run in alphabetical order, from
	 * "aan" to "voor", but nothing in this class depends on that order.
	 */
	private String[][] abbreviationMap = { { "aan", "" }, { "alle", "" },

	{ "beveiliging", "" }, { "bij", "" }, { "de", "" }, { "door", "" }, {
			"een", "" }, { "en", "" }, { "excl", "" }, { "exclusief", "" }, {
			"het", "" }, { "in", "" }, { "incl", "" }, { "inclusief", "" }, {
			"machinaal", "" }, { "met", "" }, { "na", "" }, { "op", "" }, {
			"overig", "" }, { "te", "" }, { "toezicht", "" }, { "van", "" }, {
			"voor", "" }

	};

	/**
	 * These are zero-length arrays rather than null, so code that loops over them or reads their
	 * length does not hit a null reference.
	 */
	private String[][] instringMap = new String[0][];

	private String[][] endMap = new String[0][];

	private String[] exceptions = new String[0];

	private String[][] abbreviationMapSpecial = new String[0][];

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
	 * A setter that is given null makes its getter return null from then on.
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
