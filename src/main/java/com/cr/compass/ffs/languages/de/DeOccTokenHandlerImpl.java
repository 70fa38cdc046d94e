/*
 * Gives the occupation token handler its German suffix data through three protected getters: a set
 * of female endings, a list of endings to cut off, and male/female word pairs. All the tables are
 * static, so every instance shares them. The female-ending map is filled once, when the class
 * loads.
 */
package com.cr.compass.ffs.languages.de;

import com.cr.compass.ffs.OccTokenHandlerImpl;

import java.util.HashMap;

public class DeOccTokenHandlerImpl extends OccTokenHandlerImpl {
  

   static final String [] FEMALE_SUFFIX_STRINGS = new String[]{
        "in", "innen", "ette", "essen", "ess",
        "e", "r"
        
      };

    /**
     * The list runs mostly longest first, so compound endings such as innen and essen come before
     * their shorter parts in and ess; the single letters o, a and s close the list.
     */
    static final String [] CUTOFF_SUFFIX_STRINGS = new String[]{
    "ererin",
    "eninnen",
    "sessen",
    "erette",
    "ninnen", "einnen", "innen","essen",
    "ress",
    "enin",
    "ere", "ein", "nin", "ess", "in",
    
    "en",
    "o",
    "a",
    "s"
  };
  
  
   /**
    * Pairs a male form with a female form. Frau and mann appear in both directions, and both
    * schwester and schwestern pair with pfleger.
    */
   static final String [][] MALE_FEM_SUFFIXES = {
      {"anwalt","anwaeltin"},
      {"bauer","baeuerin"},
      {"coiffeur","coiffeuse"},
      {"mann","frau"},
      {"frau","mann"},
      {"koch","koechin"},
      {"lotse","lotsin"},
      {"schwester","pfleger"},
      {"schwestern","pfleger"},

      {"rat","raetin"},
      {"vize","vizin"},
      {"arzt","aerztin"},
      {"chauffeur","chauffeuse"},
      {"knecht","magd"},
      {"bursche","maedchen"},
      {"vater","mutter"},
      {"vorstand","vorsteherin"}
  };

  /**
   * A broader pair list that holds generic endings as well as whole words. A key can recur with
   * several partners, such as or with euse, eur and eurin.
   */
  static final String [][] MALE_FEM_SUFFIXES_old = {
      {"mann","frau"},
      {"rat","raetin"},
      {"knecht","magd"},
      {"boy","girl"},
      {"koch","koechin"},
      {"arzt","aerztin"},
      {"anwalt","anwaeltin"},
      {"bauer","baeuerin"},
      {"bauer","baeuerinnen"},
      {"or","euse"},
      {"or","eur"},
      {"chef","chefin"},
      {"graf","grafin"},

      {"entbindungspfleg",  "hebammen"},
      {"entbindungspfleg",  "hebamme"},
      {"pfleg",       "pflegerin"},
      {"pfleg", "schwestern"}, {"pfleg", "schwester"},
    
      {"man","woman"},
      {"junge","maedchen"},
      {"vorstand","vorsteherin"},
    
      {"geselle","gesellin"},
      {"geselle","geselle"},

      {"t", "ter"},
      {"t", "tin"},
      {"t", "te"},
      {"g", "ger"},
      {"g", "gin"},
      {"g", "ge"},
      {"ler", "le"},
      {"ver", "ve"},
    
      {"eier", "eie"},

      {"der", "de"},
       
      {"cher", "che"},

        {"g", "gerinnen"},

      
      {"er", "erinnen"},
      {"er", "ern"},

      {"or", "eurin"},
      {"er", "erin"},
      {"wart", "wartin"},
      {"tz", "tzin"},
      {"ze", "zin"},
      {"fe", "fin"},
      {"ier", "iere"},
      {"n", "nin"},

      {"er", "erin"},
      {"le", "lin"},
      {"se", "sin"}
  };

  /**
   * Each suffix is stored as both key and value, so the map works as a lookup set. The static
   * block reads FEMALE_SUFFIX_STRINGS by its simple name, so it must stay below that declaration
   * to compile.
   */
  private static final HashMap<String, String> FEMALE_SUFFIXES = new HashMap<String, String>();
  static {
    for(int i=0; i<FEMALE_SUFFIX_STRINGS.length; i++){
      FEMALE_SUFFIXES.put(FEMALE_SUFFIX_STRINGS[i], FEMALE_SUFFIX_STRINGS[i]);
    }
  }

  protected String[] getCutoffSuffixStrings(){
    return CUTOFF_SUFFIX_STRINGS;
  }
  
  protected HashMap<String, String> getFemaleSuffixes(){
    return FEMALE_SUFFIXES;
  }

  protected String[][] getMaleFemSuffixes(){
    return MALE_FEM_SUFFIXES;
  }

  public DeOccTokenHandlerImpl(){
  }
  
}
