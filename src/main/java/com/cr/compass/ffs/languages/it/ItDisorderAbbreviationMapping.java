/*
 * Holds the Italian word tables for the disorders dictionary, which ItLanguageInfo passes to
 * AbbreviationDictionary with a DefaultTokenHandlerImpl for FfsDbType.DISORDERS. The special table
 * and the plain pair table carry data, and the other four are empty arrays. Every table is an
 * instance field with a getter and setter, so each new instance starts from these literals.
 */
package com.cr.compass.ffs.languages.it;

import com.cr.compass.ffs.DictionaryMapping;

/**
 * Special rows give one or two replacements: 'cancro', 'carcinome' and 'carcinoma' each give
 * 'maligno' and 'tumore', 'disturbi' and 'disturbata' give 'disturbo', and 'malattia', 'malattie'
 * and 'sindrome' give the empty string. Plain rows always hold two strings. Digits '1' to '4'
 * become 'i' to 'iv', and 'calculi', 'calculosi' and 'calcosi' become 'calculo', the reverse of
 * the French 'calcul' to 'calculs'. The other eighteen rows map short words such as 'della',
 * 'dell' and 'l' to the empty string, each listed separately.
 */
public class ItDisorderAbbreviationMapping extends DictionaryMapping
{

   // Special mappings: a term followed by its replacement(s)
   // Format: [] { term, replacement, ... }
   private String[][] abbreviationMapSpecial          = new String[][] {
                                                               new String[] { "cancro", "maligno", "tumore" },
                                                               new String[] { "carcinome", "maligno", "tumore" },
                                                               new String[] { "carcinoma", "maligno", "tumore" },
                                                               new String[] { "disturbi", "disturbo" },
                                                               new String[] { "disturbata", "disturbo" },
                                                               new String[] { "malattia", "" },
                                                               new String[] { "malattie", "" },
                                                               new String[] { "neoformazione", "tumore" },
                                                               new String[] { "sindrome", "" },
                                                               new String[] { "tumefazione", "tumore" },

                                                   };

   // Array of string mappings
   // Format: [] { left string, right string }
   private String[][] abbreviationMap                  = new String[][] { new String[] { "1", "i" },
                                                                                    new String[] { "2", "ii" },
                                                                                    new String[] { "3", "iii" },
                                                                                    new String[] { "4", "iv" },
                                                                                    new String[] { "calculi", "calculo" },
                                                                                    new String[] { "calculosi", "calculo" },
                                                                                    new String[] { "calcosi", "calculo" },
                                                                                    new String[] { "per", "" },
                                                                                    new String[] { "alla", "" },
                                                                                    new String[] { "di", "" },
                                                                                    new String[] { "sulla", "" },
                                                                                    new String[] { "del", "" },
                                                                                    new String[] { "dei", "" },
                                                                                    new String[] { "con", "" },
                                                                                    new String[] { "il", "" },
                                                                                    new String[] { "al", "" },
                                                                                    new String[] { "sul", "" },
                                                                                    new String[] { "dal", "" },
                                                                                    new String[] { "della", "" },
                                                                                    new String[] { "nel", "" },
                                                                                    new String[] { "la", "" },
                                                                                    new String[] { "un", "" },
                                                                                    new String[] { "dell", "" },
                                                                                    new String[] { "l", "" },
                                                                                    new String[] { "degli", "" },

                                                   };

   /**
    * An empty array, as are the next three fields, so their getters return zero-length arrays
    * rather than null.
    */
   private String[][] instringMap                     = new String[][] {};

   private String[][] endMap                          = new String[][] {};

   private String[]   exceptions                      = new String[] {};

   private String[][] endMapSpecial                   = new String[][] {};

   /**
    * Returns the field itself, so edits to its rows change this instance's table.
    */
   public String[][] getAbbreviationMap()
   {
      return abbreviationMap;
   }

   /**
    * Rows here hold 2 or 3 strings, so read the replacements after the term by row length rather
    * than at a fixed index.
    */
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
    * Replaces the table reference without copying. ItLanguageInfo builds a fresh mapping for each
    * dictionary, so a change made here stays with this instance.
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
