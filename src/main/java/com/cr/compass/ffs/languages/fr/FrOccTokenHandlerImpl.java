/*
 * Supplies the French suffix tables that OccTokenHandlerImpl reads through three overridden
 * getters; FrLanguageInfo uses this handler for the occupations dictionary. All tables are static,
 * so every instance shares one copy, including the mutable HashMap filled once when the class
 * loads.
 */
package com.cr.compass.ffs.languages.fr;

import com.cr.compass.ffs.OccTokenHandlerImpl;

import java.util.HashMap;

/**
 * In the pair table a first string can repeat: 'eu' starts seven rows, and 'c' and 'l' start two
 * rows each. A map keyed on the first string would lose rows. The second string often extends the
 * first, as in 'on' and 'onne', but not always, as in 'eu' and 'oresse' or 'f' and 've'.
 */
public class FrOccTokenHandlerImpl extends OccTokenHandlerImpl
{

   static final String[] FEMALE_SUFFIX_STRINGS =
                               new String[] { "e", "ne", "fe", "ess", "esse", "sse", "le", "eresse" };

   /**
    * Listed from longest to shortest, and several entries are tails of earlier ones: 'esse' ends
    * 'eresse', and 'e' ends both.
    */
   static final String[] CUTOFF_SUFFIX_STRINGS =
                               new String[] { "eresse", "eesse", "esse", "sse", "ess", "ice", "ee", "es", "o",
                               "a", "e" };

   // Pairs of { male suffix, female suffix }
   static final String[][] MALE_FEM_SUFFIXES = {
                               new String[] { "garcon", "fille" },
                               new String[] { "man", "woman" },
                               new String[] { "boy", "girl" },
                               new String[] { "on", "onne" },
                               new String[] { "ien", "ienne" },
                               new String[] { "gnon", "gne" },
                               new String[] { "an", "anne" },
                               new String[] { "c", "gesse" },
                               new String[] { "eu", "euresse" },
                               new String[] { "eu", "oresse" },
                               new String[] { "eu", "rice" },
                               new String[] { "eu", "eur" },
                               new String[] { "eu", "eux" },
                               new String[] { "eu", "euse" },
                               new String[] { "eu", "eure" },
                               new String[] { "is", "ise" },
                               new String[] { "c", "que" },
                               new String[] { "l", "lle" },
                               new String[] { "ef", "effe" },
                               new String[] { "er", "ere" },
                               new String[] { "d", "de" },
                               new String[] { "t", "te" },
                               new String[] { "n", "ne" },
                               new String[] { "l", "le" },
                               new String[] { "f", "ve" },
   };

   private static final HashMap<String, String> FEMALE_SUFFIXES =
                                                      new HashMap<String, String>();

   // Each female suffix is stored as its own key and value
   static
   {
      // Runs after FEMALE_SUFFIX_STRINGS is set, which textual order guarantees. The eight
      // distinct strings give eight keys, so get on a listed suffix returns that same string and
      // get on anything else returns null.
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
