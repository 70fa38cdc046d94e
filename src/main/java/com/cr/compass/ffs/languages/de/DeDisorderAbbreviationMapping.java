/*
 * Supplies the German disorder tables for the dictionary that DeLanguageInfo builds for DISORDERS;
 * all six tables here are filled, unlike the other mappings in this package set. Whole-word
 * abbreviations and filler words go in abbreviationMap and words with several alternatives in
 * abbreviationMapSpecial. Single-letter replacements go in instringMap, word endings in endMap and
 * endMapSpecial, and whole words in exceptions. The getters hand out the live arrays and the
 * setters replace them.
 */
package com.cr.compass.ffs.languages.de;

import com.cr.compass.ffs.DictionaryMapping;

 
public class DeDisorderAbbreviationMapping extends DictionaryMapping {

  /**
   * Each row maps a term to one or more alternatives; ca, for example, lists seven. The neubildung
   * row lists itself along with tumor and geschwulst, so the original word stays among its own
   * alternatives.
   */
  private String [][] abbreviationMapSpecial = {
    {"benigne", "gutartig"},
    {"benignes", "gutartig"},
    {"ca", "boesartig", "neubildung", "karzinom", "krebs", "tumor", "geschwulst", "malign"},
    {"tb", "tuberkulos"},
    {"tbc", "tuberkulos"},
    {"maligne","boesartig", "malign"},
    {"malignes","boesartig", "malign"},
    {"gebrochen", "bruch"},
    {"ws","wirbelsaeul"},
    {"neubildung", "neubildung", "tumor", "geschwulst"}
  };

   /**
    * Digits 1 to 4 become Roman numerals, truncated forms such as chron and mell are spelled out,
    * and articles and prepositions map to an empty string.
    */
   private String [][] abbreviationMap = {
    {"1","i"},
    {"2","ii"},
    {"3","iii"},
    {"4","iv"},
    {"allerg","allergisch"},
    {"am",""},
    {"an",""},
    {"auf",""},
    {"aus",""},
    {"beh","behandlung"},
    {"bei",""},
    {"beim",""},
    {"chr","chronisch"},
    {"chron","chronisch"},
    {"dem",""},
    {"den",""},
    {"der",""},
    {"des",""},
    {"diab","diabet"},
    {"durch",""},
    {"eine",""},
    {"einer",""},
    {"eines",""},
    {"eitr","eitrig"},
    {"entfernt","entfernung"},
    {"entz","entzuendung"},
    {"erhoeht","erhoehung"},
    {"gegen",""},
    {"gestoert","stoerung"},
    {"grades",""},
    {"im",""},
    {"lfd","laufend"},
    {"m",""},
    {"mell","mellitus"},
    {"mit",""},
    {"nach",""},
    {"op","operat"},
    {"und",""},
    {"uebertragen",""},
    {"vergroessert","vergroesserung"},
    {"von",""},
    {"waehrend",""},
    {"zum",""},
    {"zur",""},
    {"zu",""}
  };
  
  /**
   * Both rows use c as the target letter, for k and for z.
   */
  private String [][] instringMap = {
    {"k","c"},
    {"z","c"}
  };

  /**
   * Most rows give the ending, then two empty strings, then a list of related endings; karzinom,
   * for example, lists seven. The keit and losigkeit rows instead have three entries with a run of
   * question marks second, and losigkeit's third entry is los.
   */
  private String [][] endMapSpecial = {
    {"beschwerd","","","beschwerd", "schmerz"},
    {"bruch","","", "bruch", "fraktur"},
    {"erkrankung","","","erkrankung", "krankheit", "syndrom", "morbus"},
    {"fraktur","","","bruch", "fraktur"},
    {"geschwulst","","","neubildung", "tumor", "geschwulst"},
    {"karzinom","","","boesartig", "neubildung", "karzinom", "krebs", "tumor", "geschwulst", "malign"},
    {"keit", "???",""},
    {"krankheit", "","","erkrankung", "krankheit", "syndrom", "morbus"},
    {"krebs","","","boesartig", "neubildung", "karzinom", "krebs", "tumor", "geschwulst", "malign"},
    {"losigkeit", "???", "los"},
    {"morbus","","","erkrankung", "krankheit", "syndrom", "morbus"},
    {"schmerz","","","beschwerd", "schmerz"},
    {"syndrom","","","erkrankung", "krankheit", "syndrom", "morbus"},
    {"tumor","","","neubildung", "tumor", "geschwulst"},
    {"spiegel",    "","","spiegel", "wert"},
    {"wert",       "","","spiegel", "wert"}
  };
  
  /**
   * Rows give the ending, then a marker column that is either empty or a run of question marks,
   * then the replacement, as in brueche to bruch or schmerzen to schmerz. The operation row is the
   * only one with four entries: its third entry is empty and its fourth is operat.
   */
  private String [][] endMap = {
    {"beschwerden", "", "beschwerd"},
    {"brueche", "", "bruch"},
    {"cs", "???", "c"},
    {"e", "???", ""},
    {"ens", "???", ""},
    {"eier","??", "ei"},
    {"ender", "?", "end"},
    {"normer", "??","norm"},
    {"norme", "??","norm"},
    {"iger", "?", "ig"},
    {"ener", "?", "en"}, 
    {"icher", "", "ich"},
    {"ischer", "", "isch"},
    {"aler", "?", "al"},
    {"eller", "", "el"},
    {"iler", "?", "il"},
    {"ner","??", "n"},
    {"erer", "?","er"}, 
    {"ser", "??", "s"}, 
    {"iver", "?", "iv"},
    {"ers", "???", ""},
    {"es", "???", ""},
    {"erkrankungen", "", "erkrankung"},
    {"frakturen", "", "fraktur"},
    {"fs", "???", "f"},
    {"ia", "???", "i"},
    {"ie", "???", "i"},
    {"ische", "???", ""},
    {"krankheiten", "", "krankheit"},
    {"ks", "???", "k"},
    {"ls", "???", "l"},
    {"ms", "??", "m"},
    {"ns", "???", "n"},
    {"operation", "", "", "operat"},
    {"sa", "???", "s"},
    {"sche", "???", ""},    
    {"schmerzen", "", "schmerz"},    
    {"schs", "???", "sch"},
    {"se", "???", "s"},
    {"ts", "???", "t"},
    {"verletzungen", "","verletzung"},
  };

  /**
   * Lists 23 whole words, including compounds such as herzschmerzen and nierenzyste and single
   * words such as bruch and brille. Bruch and fraktur also appear as keys in endMapSpecial.
   */
  private String [] exceptions = {
    "armamputation",
    "magenschmerzen",
    "magenbeschwerden",
    "bruch",
    "fraktur",
    "routine",
    "routinekrankheiten",
    "brustschmerzen",
    "brustbeschwerden",
    "zystenniere",
    "nierenzyste",
    "verdauungsschmerz",
    "verdauungsbeschwerden",
    "herzschmerzen",
    "herzbeschwerden",
    "augenschmerzen",
    "augenbeschwerden",
    "blutkrankheit",
    "bluterkrankheit",
    "brille",
    "gastrischeschmerzen",
    "gastrischebeschwerden",
    "gynaekologe"
  };
  
  public DeDisorderAbbreviationMapping() {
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
