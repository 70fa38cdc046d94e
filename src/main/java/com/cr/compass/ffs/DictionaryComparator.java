/*
 * Common base for comparators that order dictionary rows given as String arrays.
 */
package com.cr.compass.ffs;

import java.util.Comparator;

/**
 * Abstract dictionary comparator
 * 
 * 
 */
abstract class DictionaryComparator implements Comparator<String[]> {

    /**
     * Sole constructor
     * 
     */
    public DictionaryComparator() {
        super();
    }

}
