/*
 * Read access to a matched data object with its quality and hit count.
 */
package com.cr.compass.ffs.external;

public interface ICandidate {
  public IFfsData getData();
  public int getQuality();
  public int getHits();
}
