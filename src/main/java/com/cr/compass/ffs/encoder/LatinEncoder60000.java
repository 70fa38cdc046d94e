package com.cr.compass.ffs.encoder;

/**
 * Encodings of the chars U+EA60 to U+FDE7: private use and forms that no language here uses.
 */
public class LatinEncoder60000 {
  /**
   * Every entry is null, which LatinEncoder encodes as a blank.
   */
  public static final String[] codes = new String[5000];
}
