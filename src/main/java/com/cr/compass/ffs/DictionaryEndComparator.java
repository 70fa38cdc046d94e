/*
 * Orders dictionary rows by their first string read backwards from the last character, so entries
 * with the same ending sort next to each other.
 */
package com.cr.compass.ffs;

/**
 * Compares dictionary entries specifically from the end.
 * 
 * 
 */
public class DictionaryEndComparator extends DictionaryComparator {

    /**
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(String[] o1, String[] o2) {
        String s1 = o1[0];
        String s2 = o2[0];
        int l1 = s1.length();
        int l2 = s2.length();
        int result = 0;
        int n = 0;
        char[] v1 = new char[l1];
        s1.getChars(0, l1, v1, 0);
        char[] v2 = new char[l2];
        s2.getChars(0, l2, v2, 0);
        n = l1;
        if (n > l2)
            n = l2;
        // Walks both strings from the end over the shorter length; for "ab" against "cb", 'b'
        // matches and then 'a'-'c' gives -2.
        while (n-- != 0) {
            char c1 = v1[--l1];
            char c2 = v2[--l2];
            if (c1 != c2) {
                return c1 - c2;
            }
        }
        // If one string ends the other, the shorter sorts first: "b" against "ab" leaves 0-1 = -1.
        result = l1 - l2;
        return result;
    }

}
