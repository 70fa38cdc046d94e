/*
 * Supplies the Spanish disorder word tables: one equivalence row, token replacements and two
 * ending rules. The letter-sequence table, the special-ending table and the exception list are all
 * empty. As in the English mappings, getters return the fields themselves and setters swap whole
 * tables.
 */
package com.cr.compass.ffs.languages.es;

import com.cr.compass.ffs.DictionaryMapping;

public class EsDisorderAbbreviationMapping extends DictionaryMapping {
     /**
      * The key "tumor" is followed by seven related terms but, unlike the English rows, does not
      * appear among them itself.
      */
     private String [][] abbreviationMapSpecial =  {
            new String [] { "tumor" , "nodulo", "tumefaccion", "tuberosidad", "cancer", "neoplasia", "maligno", "carcinoma"},
       } ;

    /**
     * Digits 1 to 4 become roman numerals, and the prepositions "de", "en", "entre", "por" and
     * "para" map to the empty string. Three medical words map to a shared form. All entries are
     * unaccented, and "ECG" is the only upper-case value.
     */
    private String  [][] abbreviationMap = {
            new String [] {"1" , "i", } , 
            new String [] {"2" , "ii", } , 
            new String [] {"3" , "iii", } , 
            new String [] {"4" , "iv", } , 
            new String [] {"de" , "", } , 
            new String [] {"en" , "", } , 
            new String [] {"entre" , "", } , 
            new String [] {"por" , "", } , 
            new String [] {"para" , "", } , 
            new String [] {"muscular" , "musculo", } , 
            new String [] {"cirugia" , "operacion", } , 
            new String [] {"electrocardiograma" , "ECG", } , 

       } ;

     private String  [][] instringMap = {
        } ;
     private String [][] endMapSpecial = {
      } ;
     /**
      * Each row holds an ending, a middle string and a replacement, and both rows drop the ending.
      * Since "es" also ends in "s", cutting "es" from "tumores" yields "tumor", while cutting only
      * "s" yields "tumore".
      */
     private String [][] endMap = {
        new String [] {     "es",     "",     ""    },  
        new String [] {     "s",     "",     ""    },  
       } ;

    private String[] exceptions = {
     };


     public EsDisorderAbbreviationMapping() {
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
