/*
 * Holds the Russian occupation tables, and every one of them starts as a zero-length array. An
 * instance therefore contributes no entries until a setter installs some. The getters return
 * whatever array is currently stored, not a copy.
 */
package com.cr.compass.ffs.languages.ru;

import com.cr.compass.ffs.DictionaryMapping;

public class RuOccupationAbbreviationMapping extends DictionaryMapping {

    /**
     * Empty arrays rather than null let callers loop over each table without checking it first.
     */
    private String[][] abbreviationMap = new String[][] { };
    
    private String[][] instringMap = new String[][] { };
    
    private String[][] endMap = new String[][] { };
    
	private String[] exceptions = new String[] { };
	
    private String[][] abbreviationMapSpecial = new String[][] { };
    
	private String[][] endMapSpecial = new String[][] { };
    
    /**
     * Shares the stored array, so rows a caller adds through a later setter or edits in place are
     * what every other caller of this getter sees.
     */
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
	 * Replaces the reference as given; a null argument is kept and then returned by the getter.
	 */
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
