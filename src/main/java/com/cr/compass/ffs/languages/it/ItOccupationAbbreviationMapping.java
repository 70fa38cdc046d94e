/*
 * Holds the Italian word tables for the occupations dictionary, which ItLanguageInfo pairs with
 * ItOccTokenHandlerImpl. Only the plain pair table carries data; the exception list and the other
 * four tables are empty arrays, each behind a getter and setter.
 */
package com.cr.compass.ffs.languages.it;

import com.cr.compass.ffs.DictionaryMapping;

/**
 * Each of the nine plain rows maps a short word to the empty string, among them the single letters
 * 'd' and 'e' and both 'nel' and 'nella'.
 */
public class ItOccupationAbbreviationMapping extends DictionaryMapping
{
   // Array of string mappings
   // Format: [] { left string, right string }
   private String[][] abbreviationMap          = new String[][] { new String[] { "del", "" },
                                                                               new String[] { "nel", "" },
                                                                               new String[] { "nella", "" },
                                                                               new String[] { "d", "" },
                                                                               new String[] { "e", "" },
                                                                               new String[] { "di", "" },
                                                                               new String[] { "in", "" },
                                                                               new String[] { "al", "" },
                                                                               new String[] { "la", "" },

                                                   };

   private String[][] instringMap                 = new String[][] {};

   private String[][] endMap                      = new String[][] {};

   /**
    * Empty, unlike the French occupations list, so getExceptions returns a zero-length array.
    */
   private String[]   exceptions                  = new String[] {

   };

   private String[][] abbreviationMapSpecial      = new String[][] {
   };
   private String[][] endMapSpecial               = new String[][] {};

   /**
    * Returns the live array, so a caller that edits it changes this instance's table, while other
    * instances keep their own.
    */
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
    * Stores the caller's array itself, without a copy.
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
