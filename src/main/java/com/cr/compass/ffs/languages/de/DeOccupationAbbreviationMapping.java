/*
 * Supplies the German occupation tables for the dictionary that DeLanguageInfo builds for
 * OCCUPATIONS. Only abbreviationMap holds entries; the other five tables are empty arrays. The
 * getters return the live arrays and the setters replace them.
 */
package com.cr.compass.ffs.languages.de;

import com.cr.compass.ffs.DictionaryMapping;

public class DeOccupationAbbreviationMapping extends DictionaryMapping {

  /**
   * Each row expands one abbreviation to one full word, such as kfz to kraftfahrzeug; kaufm and
   * kfm both expand to kaufmaennisch.
   */
  private String [][] abbreviationMap = {
    {"kfz","kraftfahrzeug"},
    {"ang","angestellt"},
    {"dipl","diplom"},
    {"ing","ingenieur"},
    {"kaufm","kaufmaennisch"},
    {"kfm","kaufmaennisch"},
    {"med","medizinisch"},
    {"techn","technisch"}
  };

  /**
   * The empty tables still hold zero-length arrays, so the getters never return null unless a
   * setter stores one.
   */
  private String [][] instringMap = {
  };
  
  private String [][] endMap = {
  };

  private String [] exceptions = {
  };
  
  
  
  private String [][] abbreviationMapSpecial = {
  };

  private String [][] endMapSpecial = {
  };

  public DeOccupationAbbreviationMapping() {
  }

  public String[][] getAbbreviationMap() {
    return abbreviationMap;
  }

  public String[][] getAbbreviationMapSpecial() {
    return abbreviationMapSpecial;
  }

  public String[][] getEndMap() {
    return endMap;
  }

  public String[][] getEndMapSpecial() {
    return endMapSpecial;
  }

  public String[] getExceptions() {
    return exceptions;
  }

  public String[][] getInstringMap() {
    return instringMap;
  }

  public void setAbbreviationMap(String[][] newAbbreviationMap) {
    abbreviationMap = newAbbreviationMap;
  }

  public void setAbbreviationMapSpecial(String[][] newAbbreviationMapSpecial) {
    abbreviationMapSpecial = newAbbreviationMapSpecial;
  }

  public void setEndMap(String[][] newEndMap) {
    endMap = newEndMap;
  }

  public void setEndMapSpecial(String[][] newEndMapSpecial) {
    endMapSpecial = newEndMapSpecial;
  }

  public void setExceptions(String[] newExceptions) {
    exceptions = newExceptions;
  }

  public void setInstringMap(String[][] newInstringMap) {
    instringMap = newInstringMap;
  }

}
