/*
 * Holds six lookup tables for a DictionaryMapping behind getter and setter pairs. Only
 * abbreviationMap and endMapSpecial have rows; the other four are empty. Getters hand back the
 * stored arrays themselves, and setters replace them by reference, so a change made through either
 * path shows up in every later lookup on this instance.
 */
package com.cr.compass.ffs.languages.ko;

import com.cr.compass.ffs.DictionaryMapping;

public class KoDisorderAbbreviationMapping extends DictionaryMapping {

	/**
	 * Its single row has two entries, a key followed by one value.
	 */
	private String[][] abbreviationMap = { { "geu", "" } };

	private String[][] instringMap = new String[0][];

	private String[][] endMap = new String[0][];

	private String[] exceptions = new String[0];

	private String[][] abbreviationMapSpecial = new String[0][];

	/**
	 * Each row starts with a key followed by two or three values. The "am", "amjong" and "agseong"
	 * rows hold four entries and the rest hold three, so code reading these rows must allow for
	 * both widths.
	 */
	private String[][] endMapSpecial = {

	{ "jeunghugun", "", "" }, { "jeunghu", "", "" }, { "byeong", "", "" }, {
			"jilbyeong", "", "" }, { "jangae", "", "" },
			{ "jilhwan", "", "" },

			{ "am", "", "agyi", "jongyang" }, { "amjong", "", "agyi",
					"jongyang" }, { "agseong", "", "agyi", "jongyang" }, {
					"seongjang", "", "jongyang" }, { "jeungsig", "",
					"jongyang" }, { "sinsaengmul", "", "jongyang" }, {
					"jongcang", "", "jongyang" },

			{ "oegwa", "", "susul" },

			{ "ecg", "", "simjeondo" }, { "jonggi", "", "jongyang" }

	};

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
	 * Setters accept any array, including null, and store it without a copy.
	 */
	public void setAbbreviationMap(String[][] newAbbreviationMap) {
		this.abbreviationMap = newAbbreviationMap;
	}

	public void setAbbreviationMapSpecial(String[][] newAbbreviationSpecial) {
		abbreviationMapSpecial = newAbbreviationSpecial;
	}

	public void setEndMap(String[][] newEndAbbrev) {
		this.endMap = newEndAbbrev;
	}

	public void setEndMapSpecial(String[][] newEndMapSpecial) {
		this.endMapSpecial = newEndMapSpecial;
	}

	public void setExceptions(String[] newExceptions) {
		this.exceptions = newExceptions;
	}

	public void setInstringMap(String[][] newInstringAbbrev) {
		this.instringMap = newInstringAbbrev;
	}
}
