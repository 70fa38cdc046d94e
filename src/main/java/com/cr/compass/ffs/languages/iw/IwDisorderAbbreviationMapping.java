/*
 * Holds six lookup tables for a DictionaryMapping, each with a getter and a setter. The getters
 * return the stored array itself, so a caller who edits it changes this object's tables. Each
 * setter stores the given array by reference, with no copy and no null check.
 */
package com.cr.compass.ffs.languages.iw;

import com.cr.compass.ffs.DictionaryMapping;

public class IwDisorderAbbreviationMapping extends DictionaryMapping {

	/**
	 * Each row is a key followed by one or two values. The first row has three entries and the
	 * second has two, so code that reads these rows must not assume a fixed width.
	 */
	private String[][] abbreviationMapSpecial = { { "xrtn", "gjdvl",
		"mmajr" }, { "wlvnvw", "kabjm" }, { "mzb", "" },

	{ "mclh", "" }, { "hpreh", "" }, { "lqvw", "" }, { "bew", "" },

	{ "mmajrvw", "gjdvl", "mmajr" }, { "srjrj", "srjr" }, {
	"mjcvsjm", "kabjm" }, { "wxmvnw", "" }, { "wpjch", "gjdvl" }, {
	"wpjcvw", "gjdvl" }, { "saw", "gjdvl" }, { "mjn", "" }

	, { "xvg", "" } };

	/**
	 * The unused tables are zero-length arrays rather than null, so a loop over any of them runs
	 * zero times and calling length on one is safe.
	 */
	private String[][] instringMap = new String[0][];

	private String[][] endMap = new String[0][];

	private String[] exceptions = new String[0];

	private String[][] abbreviationMap = { { "sl", "" }, { "el", "" } };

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
	 * After a setter stores null, the matching getter returns null.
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
