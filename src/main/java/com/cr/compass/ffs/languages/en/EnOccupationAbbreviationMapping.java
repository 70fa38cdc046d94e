/*
 * Supplies the English occupation word tables. Only the token replacement table has rows; every
 * other table and the exception list are empty arrays. Getters return the fields themselves and
 * setters replace them, so later getter calls see changes made either way.
 */
package com.cr.compass.ffs.languages.en;

import com.cr.compass.ffs.DictionaryMapping;

public class EnOccupationAbbreviationMapping extends DictionaryMapping {
    
     
     /**
      * The three "admin" forms all map to the stem "administrat", so "admin", "administration" and
      * "administrative" become one token. "advisor" is respelled "adviser", and "and", "of",
      * "the", "to" and a lone "s" map to the empty string.
      */
     private String [][] abbreviationMap = {
            new String [] {"admin" , "administrat", } , 
            new String [] {"administration" , "administrat", } , 
            new String [] {"administrative" , "administrat", } ,
            new String [] {"advisor" , "adviser", } , 
            new String [] {"and" , "",} , 
            new String [] {"of" , "",} , 
            new String [] {"s" , "",} ,
            new String [] {"the" , "",} , 
            new String [] {"to" , "",} , 
       } ;

     /**
      * Left empty, like the tables and exception list below, so their getters return zero-length
      * arrays, not null.
      */
     private String  [][] instringMap = {
        } ;

    private String [][] endMap = {
    } ;
     private String [][] abbreviationMapSpecial = {
     } ;
     private String [][] endMapSpecial = {
     } ;
  

    private String[] exceptions = {
     };


     public EnOccupationAbbreviationMapping() {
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
