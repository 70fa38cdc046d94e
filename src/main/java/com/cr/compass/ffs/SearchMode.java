/*
 * Integer codes for the normal, duplicate and match search modes.
 */
package com.cr.compass.ffs;

public interface SearchMode {
    public static final int NORMAL_SEARCH = 1;
    public static final int DUPLICATE_SEARCH = 2;
    public static final int MATCH_SEARCH = 3;
}
