package com.cr.compass.ffs.encoder;

/**
 * Encodings of the chars U+1388 to U+270F: punctuation, symbols and scripts that no language here uses.
 */
public class LatinEncoder05000 {
  /**
   * Every entry is null, which LatinEncoder encodes as a blank.
   */
  public static final String[] codes = new String[5000];
}
