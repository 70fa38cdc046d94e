package com.cr.compass.ffs;

/**
 * Defines the content of a dictionary mapping.
 * 
 * 
 */
public abstract class DictionaryMapping {

    /**
     * Gets the mapping for abbreviation entries
     * 
     * @return Mapping for abbreviation entries
     */
    public abstract String[][] getAbbreviationMap();

    /**
     * Gets the mapping for special (non-word border) entries
     * 
     * @return Mapping for special entries
     */
    public abstract String[][] getAbbreviationMapSpecial();
    
    /**
     * Gets the mapping for end-string entries
     * 
     * @return Mapping for end-string entries
     */
    public abstract String[][] getEndMap();

    /**
     * Gets the mapping for special end-string entries
     * 
     * @return Mapping for special end-string entries
     */
    public abstract String[][] getEndMapSpecial();

    /**
     * Gets the exceptions that are exempt from this mapping
     * 
     * @return Exceptions for this mapping
     */
    public abstract String[] getExceptions();

    /**
     * Gets the mapping for in-string entries
     * 
     * @return Mapping for in-string entries
     */
    public abstract String[][] getInstringMap();

    /**
     * Sets the mapping for abbreviation entries
     * 
     * @param newAbbreviationMap
     *            Mapping for abbreviation entries
     */
    public abstract void setAbbreviationMap(String[][] newAbbreviationMap);

    /**
     * Sets the mapping for end-string entries
     * 
     * @param newEndMap
     *            Mapping for end-string entries
     */
    public abstract void setEndMap(String[][] newEndMap);

    /**
     * Sets the mapping for in-string entries
     * 
     * @param newInstringMap
     *            Mapping for in-string entries
     */
    public abstract void setInstringMap(String[][] newInstringMap);

}
