/*
 * Holds the Russian disorder tables. The abbreviation table pairs the digits 1 to 4 with roman
 * numerals, and the in-string table pairs single letters or letter pairs with replacements. The
 * special, ending and exception tables start empty. Getters return the stored arrays directly, and
 * setters replace them by reference.
 */
package com.cr.compass.ffs.languages.ru;

import com.cr.compass.ffs.DictionaryMapping;

public class RuDisorderAbbreviationMapping extends DictionaryMapping {

	private String[][] abbreviationMapSpecial = new String[][] { 
												};
    
	/**
	 * Only the digits 1 to 4 have rows, for example "3" maps to "iii", so a token such as "5"
	 * finds no entry here.
	 */
	private String[][] abbreviationMap = new String[][] { 
												{ "1", "i" }, 
												{ "2", "ii" }, 
												{ "3", "iii" }, 
												{ "4", "iv" }, 
												};
    
	/**
	 * Every replacement is a single letter: "k" and "z" become "c", and "ae" and "oe" become "e".
	 */
	private String[][] instringMap = new String[][] { 
												{ "k", "c" }, 
												{ "z", "c" }, 
												{ "ae", "e" }, 
												{ "oe", "e" }, 
												};

	private String[][] endMap = new String[][] { 
											};

	private String[] exceptions = new String[] { 
												};

	private String[][] endMapSpecial = new String[][] { 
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

	public void setAbbreviationMap(String[][] newAbbreviationMap) {
		abbreviationMap = newAbbreviationMap;
	}

	public void setAbbreviationMapSpecial(String[][] newAbbreviationMapSpecial) {
		abbreviationMapSpecial = newAbbreviationMapSpecial;
	}
	
	public void setEndMap(String[][] newEndMap) {
		endMap = newEndMap;
	}
	
	public void setEndMapSpecial(String[][] newEndMapSpecial) {
		endMapSpecial = newEndMapSpecial;
	}
	
	public void setExceptions(String[] newExceptions) {
		exceptions = newExceptions;
	}

	public void setInstringMap(String[][] newInstringMap) {
		instringMap = newInstringMap;
	}
	
}
