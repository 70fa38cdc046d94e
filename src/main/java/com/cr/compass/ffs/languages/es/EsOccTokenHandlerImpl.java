/*
 * Feeds Spanish suffix tables to OccTokenHandlerImpl through three overridden getters. All three
 * tables are empty, so the female-suffix map built from them is empty too.
 */
package com.cr.compass.ffs.languages.es;

import com.cr.compass.ffs.OccTokenHandlerImpl;

import java.util.HashMap;

public class EsOccTokenHandlerImpl extends OccTokenHandlerImpl {
    static final String[] FEMALE_SUFFIX_STRINGS = new String[] { 
    } ;
    static final String[] CUTOFF_SUFFIX_STRINGS = new String[] { 
    } ;
    static final String[][] MALE_FEM_SUFFIXES = new String[][] { 
    } ;
    private static final HashMap<String, String> FEMALE_SUFFIXES;
    static {
       // Static initialisers run in textual order, so FEMALE_SUFFIX_STRINGS is already set here.
       // Each suffix maps to itself, giving one lookup shared by all instances.
       FEMALE_SUFFIXES = new HashMap<String, String> ();
       for (int i = 0 ; i < FEMALE_SUFFIX_STRINGS.length ; i++ ) {
           FEMALE_SUFFIXES.put(FEMALE_SUFFIX_STRINGS[i] , FEMALE_SUFFIX_STRINGS[i]);
       }
    }
    @Override
    protected String[] getCutoffSuffixStrings() {
        return CUTOFF_SUFFIX_STRINGS;
    }

    @Override
    protected HashMap<String, String> getFemaleSuffixes() {
        return FEMALE_SUFFIXES;
    }

    @Override
    protected String[][] getMaleFemSuffixes() {
        return MALE_FEM_SUFFIXES;
    }
}
