/*
 * Supplies the Spanish occupation word tables, every one of them empty. The getters still return
 * zero-length arrays rather than null, and the setters let a caller install real tables. Because
 * getters return the fields themselves, later calls see edits made to a returned array or to a
 * table passed to a setter.
 */
package com.cr.compass.ffs.languages.es;

import com.cr.compass.ffs.DictionaryMapping;

public class EsOccupationAbbreviationMapping extends DictionaryMapping {
    
     
     /**
      * With no rows, no token has an entry here until setAbbreviationMap installs a table.
      */
     private String [][] abbreviationMap = { } ;

     private String  [][] instringMap = {
        } ;

    private String [][] endMap = {
    } ;
     private String [][] abbreviationMapSpecial = {
     } ;
     private String [][] endMapSpecial = {
     } ;
  

    /**
     * Empty like the tables above, so getExceptions returns a zero-length array.
     */
    private String[] exceptions = {
     };


     public EsOccupationAbbreviationMapping() {
     };

    @Override
    public String[][] getAbbreviationMap() {
        return abbreviationMap;
    }

    @Override
    public String[][] getAbbreviationMapSpecial() {
        return abbreviationMapSpecial;
    }

    @Override
    public String[][] getEndMap() {
        return endMap;
    }

    @Override
    public String[][] getEndMapSpecial() {
        return endMapSpecial;
    }

    @Override
    public String[] getExceptions() {
        return exceptions;
    }

    @Override
    public String[][] getInstringMap() {
        return instringMap;
    }

    @Override
    public void setAbbreviationMap(String[][] newAbbreviationMap) {
        // Stores the given reference without copying, so later edits by the caller show through
        // getAbbreviationMap.
        abbreviationMap = newAbbreviationMap;
    }

    public void setAbbreviationMapSpecial(String[][] newAbbreviationMapSpecial) {
        abbreviationMapSpecial = newAbbreviationMapSpecial;
    }

    @Override
    public void setEndMap(String[][] newEndMap) {
        endMap = newEndMap;
    }

    public void setEndMapSpecial(String[][] newEndMapSpecial) {
        endMapSpecial = newEndMapSpecial;
    }

    public void setExceptions(String[] newExceptions) {
        exceptions = newExceptions;
    }

    @Override
    public void setInstringMap(String[][] newInstringMap) {
        instringMap = newInstringMap;
    }
}
