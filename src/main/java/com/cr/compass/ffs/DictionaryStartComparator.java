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
        String s1 = o1[0];
        String s2 = o2[0];
        int l1 = s1.length();
        int l2 = s2.length();
        int n = Math.min(l1, l2);
        // The first differing character decides, so "ab" and "ac" differ at b versus c.
        for (int i = 0; i < n; i++) {
            char c1 = s1.charAt(i);
            char c2 = s2.charAt(i);
            if (c1 != c2) {
                return c1 - c2;
            }
        }
        // When one string is a prefix of the other, the shorter sorts first.
        return l1 - l2;
    }

}
