package com.cr.compass.ffs.encoder;

/**
 * Encodings of the chars U+2710 to U+3A97: symbols and scripts that no language here uses.
 */
public class LatinEncoder10000 {
  /**
   * Every entry is null, which LatinEncoder encodes as a blank.
   */
  public static final String[] codes = new String[5000];
}
