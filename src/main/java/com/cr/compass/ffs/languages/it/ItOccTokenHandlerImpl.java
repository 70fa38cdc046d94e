/*
 * Supplies the Italian suffix tables that OccTokenHandlerImpl reads through three overridden
 * getters, for the occupations dictionary that ItLanguageInfo builds. The tables are static and
 * shared by every instance, the HashMap included.
 */
package com.cr.compass.ffs.languages.it;

import com.cr.compass.ffs.OccTokenHandlerImpl;

import java.util.HashMap;

/**
 * In the pair table, 'or' starts four rows, with 'ora', 'euse', 'eur' and 'rice', so one first
 * string can have several second strings. Rows such as 'man' and 'woman' or 'boy' and 'girl' hold
 * English words.
 */
public class ItOccTokenHandlerImpl extends OccTokenHandlerImpl
{

   static final String[]   FEMALE_SUFFIX_STRINGS    = new String[] { "ette", "ssa", "ess", "sse" };
   /**
    * Ordered from longest to shortest; 'ette' and 'esse' both come before their one-letter tail
    * 'e'.
    */
   static final String[]   CUTOFF_SUFFIX_STRINGS    = new String[] { "ette", "esse", "ess",
         "a",
         "o", "e", "i" };

   // Pairs of { male suffix, female suffix }
   static final String[][] MALE_FEM_SUFFIXES        = {
                                                                                    new String[] { "man", "woman" },
                                                                                    new String[] { "boy", "girl" },
                                                                                    new String[] { "garzon", "ragazza" },
                                                                                    new String[] { "or", "ora" },
                                                                                    new String[] { "t", "tessa" },
                                                                                    new String[] { "ier", "iera" },
                                                                                    new String[] { "or", "euse" },
                                                                                    new String[] { "r", "ressa" },
                                                                                    new String[] { "or", "eur" },
                                                                                    new String[] { "or", "rice" },

   };

   private static final HashMap<String, String>
                                            FEMALE_SUFFIXES   = new HashMap<String, String>();

   // Each female suffix is stored as its own key and value
   static
   {
      // Runs after FEMALE_SUFFIX_STRINGS is set, which textual order guarantees. The four distinct
      // strings give four keys, each mapped to itself.
      for (int i = 0; i < FEMALE_SUFFIX_STRINGS.length; i++)
      {
         FEMALE_SUFFIXES.put(FEMALE_SUFFIX_STRINGS[i], FEMALE_SUFFIX_STRINGS[i]);
      }
   }

   @Override
   protected String[] getCutoffSuffixStrings()
   {
      return CUTOFF_SUFFIX_STRINGS;
   }

   @Override
   protected HashMap<String, String> getFemaleSuffixes()
   {
      return FEMALE_SUFFIXES;
   }

   @Override
   protected String[][] getMaleFemSuffixes()
   {
      return MALE_FEM_SUFFIXES;
   }

}
