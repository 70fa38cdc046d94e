package com.cr.compass.ffs;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Object to store one or more filter descriptions.
 * A filter is a string of same length as the data definition string or technical code  
 * and containing letters to compare at the same position with '?' as "don't care" character.
 * In the example below the data definition or technical code is 2644 with four digits.
 * <br>2644 -  match
 * <br>2?44 -  match
 * <br>?2?? -  no match
 * <br> 
 * <br>If the key is null, the method isHierarchy returns false. One instance of FfsFilter can hold 
 * any number of filter descriptions.
 */
 public class FfsFilter {
	private ArrayList<String> specList = new ArrayList<String>();

	/** 
	 * Create an empty filter.
	 * Use {@link #add(String)} to add filter descriptions.
	 */
	public FfsFilter() {
		super();
	}
	public FfsFilter(String[] filterDescriptions) {
	    super();
        for (int i=0; i<filterDescriptions.length; i++) {
            this.specList.add(filterDescriptions[i]); 
        }
	}
	
	/**
	 * Add a filter description <code>filterStr</code> to this filter.
	 * If this function is called with empty string (""), no description is added.
	 * @param filterStr
	 */
	public void add(String filterStr) {
	    // A null filterStr throws NullPointerException here.
	    if (filterStr.length()>0) {
    		specList.add(filterStr);
	    }
	}
	
	/**
	 * Checks all hierarchy entry for matching with the key value.
	 * @param key The data definition string or technical code to check for matching any filter.  
	 * @return true if the key matches any filter, else false.
	 */
	boolean isHierarchy(String key) {
		boolean result = false;
		boolean allOk = false;
		if (key != null) {
			int keyLen = key.length();
			char c = 0;
			String spec = null;

			// A spec matches only if its length equals the key's length and every position is '?'
			// or the same character. Example: key "2644" matches "2?44" but not "264" or "?2??".
			for (Iterator<String> iter = specList.iterator(); !result && iter.hasNext();) {
				spec = iter.next();
				if (spec.length() == keyLen) {
					allOk = true;
					for (int i = 0; i < keyLen; i++) {
						c = spec.charAt(i);
						if (c != '?' && c != key.charAt(i)) {
							allOk = false;
							break;
						}
					}
					if (allOk) {
						result = true;
						// The first matching spec ends the search, so the order of specs does not
						// affect the result.
						break;
					}
				}
			}
		}
		return result;
	}
}
