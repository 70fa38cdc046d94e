/*
 * Supplies the English disorder word tables to DictionaryMapping: equivalence groups, one-to-one
 * token replacements, letter-sequence replacements, ending rewrites and exception words. No method
 * here reads the tables. Each getter hands back the field itself, so edits to a returned array
 * change what this instance serves later. Each setter swaps a whole table.
 */
package com.cr.compass.ffs.languages.en;

import com.cr.compass.ffs.DictionaryMapping;

public class EnDisorderAbbreviationMapping extends DictionaryMapping {
     /**
      * Each row is a key word followed by its equivalents; apart from the "type" row, whose only
      * value is "", every key also appears among its own values. The groups are not symmetric: the
      * "cancer" row lists the tumour words, but the "tumor" row lists only "tumour",
      * "tumefaction", "neoplasm", "growth" and "tumor", none of the cancer words.
      */
     private String [][] abbreviationMapSpecial =  {
            new String [] { "ca" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "cancer" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "cancerous" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "carcinoma" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "malignancy" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "malignant" , "malignant", "tumour", "ca", "cancer", "cancerous", "carcinoma", "malignancy", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "tumour", "tumour", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "tumor", "tumour", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "tumefaction", "tumour", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "neoplasm", "tumour", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "growth", "tumour", "tumefaction", "neoplasm", "growth", "tumor" },
            new String [] { "complaint", "pain", "complaint" },
            new String [] { "pain", "pain", "complaint" },
            new String [] { "disorder", "disorder", "disease", "syndrome", "morbus" },
            new String [] { "disease", "disorder", "disease", "syndrome", "morbus" },
            new String [] { "syndrome", "disorder", "disease", "syndrome", "morbus" },
            new String [] { "morbus", "disorder", "disease", "syndrome", "morbus" },
            new String [] { "ecg", "electrocardiogram", "ecg" },
            new String [] { "electrocardiogram", "electrocardiogram", "ecg" },
            new String [] { "muscular", "muscle", "muscular" },
            new String [] { "muscle", "muscular", "muscle" },
            new String [] { "stone", "stone", "calculus" },
            new String [] { "calculus", "calculus", "stone" },
            new String [] { "surgery", "operation", "surgery"},
            new String [] { "operation", "operation", "surgery"},
            new String [] { "type", ""}
    };

    /**
     * Rows pair one token with one replacement. Digits 1 to 4 become roman numerals ("3" to
     * "iii"). Shortened or inflected forms become a base word ("mal" to "malignant", "calculi" to
     * "calculus"). Function words such as "of", "in" and "the" map to the empty string.
     */
    private String  [][] abbreviationMap = {
            new String [] { "1" , "i", } , 
            new String [] { "2" , "ii", } , 
            new String [] { "3" , "iii", } , 
            new String [] { "4" , "iv", } , 
            new String [] { "ben" , "benign", } , 
            new String [] { "calculi" , "calculus", } , 
            new String [] { "during" , "",} , 
            new String [] { "in" , "",} , 
            new String [] { "mal" , "malignant", } , 
            new String [] { "malign" , "malignant", } , 
            new String [] { "of" , "",} , 
            new String [] { "on" , "",} , 
            new String [] { "pains" , "pain", } , 
            new String [] { "palsy" , "paralysis", } , 
            new String [] { "removed" , "removal", } ,
            new String [] { "the" , "",} , 
            new String [] { "to" , "",} , 
       } ;

     /**
      * Rows pair a letter sequence with its replacement; with "oe" replaced by "e", "oedema" and
      * "edema" read alike.
      */
     private String  [][] instringMap = {
            new String [] {     "k"     , "c"    }, 
            new String [] {     "z"     , "c"    },  
            new String [] {     "ae"     , "e"    },     
            new String [] {     "oe"     , "e"    },     
        } ;

    /**
     * Rows hold an ending, a middle string and the text that replaces the ending; replacing "ies"
     * with "y" turns "injuries" into "injury". Endings overlap: "zed" also ends in "ed", and "ies"
     * also ends in "s", so the result for such words depends on the order in which rows are tried.
     */
    private String [][] endMap = {
            new String [] {     "ally",     "???",     "al"    },   
            new String [] {     "ed",     "?????",     ""    },   
            new String [] {     "itis",     "???",     "um"    },  
            new String [] {     "ies",     "???",     "y"    }, 
            new String [] {     "ulus",     "???",     "le"    }, 
            new String [] {     "s",     "???",     ""    },  
            new String [] {     "tent",     "???",     "ting"    },
            new String [] {     "zed",     "???",     "sed"    }
    } ;
     /**
      * Empty, so getEndMapSpecial returns a zero-length array rather than null.
      */
     private String [][] endMapSpecial = {
      } ;
  

    /**
     * Each singular sits beside its plural, and every plural here ends in "s", an ending that
     * endMap replaces with "".
     */
    private String[] exceptions = {
            "attack", "attacks", "delusion", "delusions", "bleeding", "bleedings", "nerve", "nerves"
     };


     public EnDisorderAbbreviationMapping() {
     };

    @Override
    public String[][] getAbbreviationMap() {
        // Returns the live field, not a copy, as every getter below does.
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
        // Replaces the table reference as given; a null argument is stored unchanged.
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
