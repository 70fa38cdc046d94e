package com.cr.compass.ffs;

/**
 * Decides whether two normalized token lists name the same entry.
 */
public abstract class IdentyTest {

  /**
   * Holds no state; each subclass gives its rule in isIdentical.
   */
  public IdentyTest() {
    super();
  }

  public abstract boolean isIdentical(String[] normTokens1, String[] normTokens2);

}
