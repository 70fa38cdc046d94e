/*
 * Holds the Polish word tables for disorder terms as arrays of string rows. The special
 * abbreviation table maps a word to one or two replacement words, or to an empty string. The plain
 * abbreviation table maps short connecting words to empty strings. The in-string, ending,
 * special-ending and exception tables start empty. Each getter hands out the stored array itself,
 * and each setter swaps in the given reference, so callers share and can change this instance's
 * tables.
 */
package com.cr.compass.ffs.languages.pl;

import com.cr.compass.ffs.DictionaryMapping;

public class PlDisorderAbbreviationMapping extends DictionaryMapping {

	/**
	 * Each row is a source word followed by its replacement words, so rows have two or three
	 * entries: "rak" yields "nowotwor" and "zlosliwy", while "zespol" and its inflected forms
	 * yield "". "nowotwor" and "stan" are keys here and also replacement values in other rows, so
	 * editing one of those rows can affect how the others read.
	 */
	private String[][] abbreviationMapSpecial = new String[][] { 
												{ "aplazja", "zanik" }, 
												{ "atrofia", "zanik" },
												{ "ca", "nowotwor", "zlosliwy" }, 
												{ "guz", "nowotwor" }, 
												{ "krwawienie", "krwotok" },
												{ "kurcz", "skurcz" }, 
												{ "leczenie", "terapia" }, 
												{ "napad", "atak" },
												{ "nowotwor", "rozrost" }, 
												{ "operacja", "zabieg", "operacyjny" }, 
												{ "rak", "nowotwor", "zlosliwy" },
												{ "wrzod", "owrzodzenie" }, 
												{ "zakrzep", "zakrzepica" }, 
												{ "zapalenie", "stan", "zapalny" },
												{ "zespol", "" }, 
												{ "zespoly", "" }, 
												{ "zespolu", "" }, 
												{ "zespolow", "" },
												{ "choroba", "" }, 
												{ "choroby", "" }, 
												{ "chorob", "" }, 
												// ---
												{ "zaburzenie", "" }, 
												{ "zaburzenia", "" }, 
												{ "zaburzen", "" },
												{ "schorzenie", "" }, 
												{ "schorzenia", "" }, 
												{ "schorzen", "" }, 
												// ---
												{ "stan", "" }, 
												{ "stany", "" }, 
												{ "stanu", "" }, 
												{ "stanow", "" }, 
												// ---
												{ "proces", "" }, 
												{ "procesow", "" }, 
												{ "procesu", "" }, 
												{ "procesy", "" }, 
												// ---
												{ "chorobowy", "" }, 
												{ "chorobowe", "" }, 
												{ "chorobowego", "" }, 
												{ "chorobowych", "" }, 
											};

    /**
     * The empty tables below are zero-length arrays rather than null, so callers can iterate them
     * until a setter stores something else.
     */
    private String[][] instringMap = new String[][] { };

    private String[][] endMap = new String[][] { };

    private String[] exceptions = new String[] { };
       
	/**
	 * Short Polish connecting words, each paired with an empty replacement.
	 */
	private String[][] abbreviationMap = new String[][] { 
												{ "do", "" }, 
												{ "i", "" },
												{ "lub", "" }, 
												{ "na", "" }, 
												{ "o", "" }, 
												{ "po", "" }, 
												{ "przez", "" }, 
												{ "u", "" }, 
												{ "w", "" }, 
												{ "we", "" }, 
												{ "z", "" }, 
												{ "ze", "" }, 
											};

    private String[][] endMapSpecial = new String[][] { };
    
    /**
     * Returns the field itself, not a copy, so changes made to the returned rows change this
     * mapping.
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
	 * Stores the given reference unchanged; a null passed here is what the matching getter later
	 * returns.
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
