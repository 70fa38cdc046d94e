package com.cr.compass.ffs;

/**
 * Default dictionary entries for linked abbreviations.
 * 
 *
 */
public class DefaultAbbreviationMapping extends DictionaryMapping {

    /** Abbreviations */
    private String[][] abbreviationMap = new String[0][];
    
    /** Special abbreviations */
    private String[][] abbreviationMapSpecial = new String[0][];
    
    /** In-string abbreviations */
    private String[][] instringMap = new String[0][];
    
    /** End abbreviations */
    private String[][] endMap = new String[0][];
    
    /** Special end abbreviations */
    private String[][] endMapSpecial = new String[0][];
    
    /** Exceptions for abbreviation processing */
    private String[] exceptions = new String[0];
    
    /**
     * Sole constructor
     * 
     */
    public DefaultAbbreviationMapping() {
        // All maps start as empty arrays rather than null, so callers can iterate without checks.
        super();
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#getAbbreviationMap()
     * 
     */
    public String[][] getAbbreviationMap() {
        return this.abbreviationMap;
    }

    /** 
     * @see com.cr.compass.ffs.DictionaryMapping#getAbbreviationMapSpecial()
     * 
     */
    public String[][] getAbbreviationMapSpecial() {
        return abbreviationMapSpecial;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#getEndMap()
     * 
     */
    public String[][] getEndMap() {
        return this.endMap;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#getEndMapSpecial()
     * 
     */
    public String[][] getEndMapSpecial() {
        return endMapSpecial;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#getExceptions()
     * 
     */
    public String[] getExceptions() {
        return exceptions;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#getInstringMap()
     * 
     */
    public String[][] getInstringMap() {
        return this.instringMap;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#setAbbreviationMap(String[][])
     * 
     */
    public void setAbbreviationMap(String[][] newAbbreviationMap) {
        // Arrays are stored by reference, not copied.
        this.abbreviationMap = newAbbreviationMap;
    }

    /**
     * Sets the special abbreviations mapping
     * 
     * @param newAbbreviationMapSpecial
     *            Special abbreviations to map
     */
    public void setAbbreviationMapSpecial(String[][] newAbbreviationMapSpecial) {
        this.abbreviationMapSpecial = newAbbreviationMapSpecial;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#setEndMap(String[][])
     * 
     */
    public void setEndMap(String[][] newEndMap) {
        this.endMap = newEndMap;
    }

    /**
     * Sets the special end map entries
     * 
     * @param newEndMapSpecial
     *            Special end map entries
     */
    public void setEndMapSpecial(String[][] newEndMapSpecial) {
        this.endMapSpecial = newEndMapSpecial;
    }

    /**
     * Sets the exceptions 
     * 
     * @param newExceptions Exceptions processed by default
     */
    public void setExceptions(String[] newExceptions) {
        exceptions = newExceptions;
    }

    /**
     * @see com.cr.compass.ffs.DictionaryMapping#setInstringMap(String[][])
     * 
     */
    public void setInstringMap(String[][] newInstringMap) {
        this.instringMap = newInstringMap;
    }

}
