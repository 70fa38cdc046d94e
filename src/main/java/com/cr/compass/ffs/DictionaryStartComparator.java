package com.cr.compass.ffs;

/**
 * Compares dictionary entries from the start.
 * 
 * 
 */
public class DictionaryStartComparator extends DictionaryComparator {

    /**
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(String[] o1, String[] o2) {
        // The first differing character decides, else the shorter sorts first: the order of
        // String.compareTo.
        return o1[0].compareTo(o2[0]);
    }

}
