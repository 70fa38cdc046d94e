/*
 * Holds the mapping tables that ZhCNLanguageInfo attaches to its disorder abbreviation dictionary,
 * with terms written as romanized syllables carrying tone digits. Only the two abbreviation tables
 * have entries; the other four are empty arrays. Each getter returns the live array, so a setter
 * call replaces what later callers see.
 */
package com.cr.compass.ffs.languages.cn;

import com.cr.compass.ffs.DictionaryMapping;

public class ZhCNDisorderAbbreviationMapping extends DictionaryMapping {

  /**
   * The first entry of each row is the term to match and the rest are its replacements. Several
   * rows have an empty replacement, and the ai2ai3 row is the only one that lists two
   * replacements.
   */
  private String [][] abbreviationMapSpecial = {
    {"zeng4zong1ge3he2zheng1", ""},
    {"zeng4zong1ge3he2zheng1zheng4", ""},
    {"bing4", ""},
    {"ji2bing4", ""},
    {"bing4zheng1zheng4", ""},
    {"zheng1zheng4", ""},
    {"zhong3kuai4", "zhong3liu2"},
    {"ai2ai3", "e3e4wu1wu4xing4zhong3liu2", "zhong3liu2"},
    {"sheng1chang2zhang3", "zhong3liu2"},
    {"xin1sheng1chang2zhang3", "zhong3liu2"},
    {"xin1sheng1wu4", "zhong3liu2"},
    {"zhong3da4dai4", "zhong3liu2"},
    {"wai4ke1", "shou3shu4zhu2"},
    {"ecg","xin1dian4tu2"}
  };

  private String [][] instringMap = {};
  
  private String [][] endMap = {};
  
  private String [] exceptions = {};
  
  
  /**
   * The single general entry maps de5di2di4 to an empty string.
   */
  private String [][] abbreviationMap = {
    {"de5di2di4", ""}
  };

  private String [][] endMapSpecial = {};
  
   public ZhCNDisorderAbbreviationMapping() {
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
