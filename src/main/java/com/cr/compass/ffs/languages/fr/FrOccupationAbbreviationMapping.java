/*
 * Holds the French word tables for the occupations dictionary, which FrLanguageInfo pairs with
 * FrOccTokenHandlerImpl. Only the plain pair table and the exception list carry data; the other
 * four are empty arrays, each behind a getter and setter.
 */
package com.cr.compass.ffs.languages.fr;

import com.cr.compass.ffs.DictionaryMapping;

/**
 * Every plain row maps one short word, 'de', 'la', 'en', 'l' or 'd', to the empty string; unlike
 * the disorders table, it has no digit rows.
 */
public class FrOccupationAbbreviationMapping extends DictionaryMapping
{
   // Array of string mappings
   // Format: [] { left string, right string }
   private String[][] abbreviationMap          = new String[][] { new String[] { "de", "" },
                                                                                    new String[] { "la", "" },
                                                                                    new String[] { "en", "" },
                                                                                    new String[] { "l", "" },
                                                                                    new String[] { "d", "" },

                                                   };

   private String[][] instringMap                 = new String[][] {};

   private String[][] endMap                      = new String[][] {};

   /**
    * Holds eleven words: stems with their '-eur' and '-euse' forms, plus 'operette' and 'opera'.
    * Each word also ends in a string from FrOccTokenHandlerImpl's tables, such as 'mineuse' ending
    * in 'euse' or 'opera' ending in 'a'.
    */
   private String[]   exceptions                  = new String[] { "programme", "programmeur",
                                                                                          "programmeuse", "mine", "mineur",
                                                                                          "mineuse", "model", "modeleur",
                                                                                          "modeleuse", "operette", "opera", };

   private String[][] abbreviationMapSpecial      = new String[][] {};
   private String[][] endMapSpecial               = new String[][] {};

   public String[][] getAbbreviationMap()
   {
      return abbreviationMap;
   }

   public String[][] getAbbreviationMapSpecial()
   {
      return abbreviationMapSpecial;
   }

   public String[][] getEndMap()
   {
      return endMap;
   }

   public String[][] getEndMapSpecial()
   {
      return endMapSpecial;
   }

   public String[] getExceptions()
   {
      return exceptions;
   }

   public String[][] getInstringMap()
   {
      return instringMap;
   }

   /**
    * Stores the reference as given, and the getter then hands out that same array.
    */
   public void setAbbreviationMap(String[][] newAbbreviationMap)
   {
      this.abbreviationMap = newAbbreviationMap;
   }

   public void setAbbreviationMapSpecial(String[][] abbreviationMapSpecial)
   {
      this.abbreviationMapSpecial = abbreviationMapSpecial;
   }

   public void setEndMap(String[][] newEndMap)
   {
      this.endMap = newEndMap;
   }

   public void setEndMapSpecial(String[][] endMapSpecial)
   {
      this.endMapSpecial = endMapSpecial;
   }

   public void setExceptions(String[] exceptions)
   {
      this.exceptions = exceptions;
   }

   public void setInstringMap(String[][] newInstringMap)
   {
      this.instringMap = newInstringMap;
   }

}
