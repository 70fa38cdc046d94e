package com.cr.compass.ffs;

/**
 * Codes the chars of encoded text into 6 bits and hands out the cached pair and triple features.
 */
public class Featurizer {

  /**
   * The chars that the encoders and token handlers leave, in code order. Every other char shares
   * the code after the last of them.
   */
  private static final String CHARS = " abcdefghijklmnopqrstuvwxyz0123456789:<>|/()-!";
  private static final char OTHER = '?';

  /**
   * No instances; every member is static.
   */
  private Featurizer() {
  }

  /**
   * Gives the code 0..63 of a char; upper case is folded to lower case.
   */
  public static int codeChar(char c) {
    int code = CHARS.indexOf(Character.toLowerCase(c));
    // CHARS holds 46 chars with codes 0..45, and every other char shares 46, so codes stay below
    // 64. 'A' gives 1 and 'é' gives 46.
    return (code < 0 ? CHARS.length() : code);
  }

  /**
   * The inverse of codeChar; the shared code of all other chars gives '?'.
   */
  public static char deCodeChar(int code) {
    return (code >= 0 && code < CHARS.length() ? CHARS.charAt(code) : OTHER);
  }

  public static PairFeature generateFeature(char c1, char c2) {
    return PairFeature.generateFeature(c1, c2);
  }

  public static TripleFeature generateFeature(char c1, char c2, char c3) {
    return TripleFeature.generateFeature(c1, c2, c3);
  }
}
