/*
 * Holds the French word tables for the disorders dictionary: FrLanguageInfo passes a new instance
 * of this class to AbbreviationDictionary, together with a DefaultTokenHandlerImpl, for
 * FfsDbType.DISORDERS. Two tables carry data. One is a special table of terms, each with one or
 * two replacements. The other is a plain table of two-string pairs. The remaining four tables are
 * empty arrays, and every table sits in an instance field behind a getter and setter, so each
 * instance owns its own references.
 */
package com.cr.compass.ffs.languages.fr;

import com.cr.compass.ffs.DictionaryMapping;

/**
 * Each special row starts with a term and holds 2 or 3 strings, so a reader must go by the row's
 * own length; for example 'cancer' gives 'maligne' and 'tumeur'. Singular and plural forms are
 * separate rows: 'douleur' and 'douleurs' both give 'peine'. Every plain row has exactly two
 * strings. The digits '1' to '4' become 'i' to 'iv', 'calcul' becomes the plural 'calculs', and
 * the other eleven rows, short words such as 'de' and 'l', give the empty string.
 */
public class FrDisorderAbbreviationMapping extends DictionaryMapping
{
   // Special mappings: a term followed by its replacement(s)
   // Format: [] { term, replacement, ... }

   private String[][]               abbreviationMapSpecial =
                                             new String[][] { new String[] { "cancer", "maligne", "tumeur" },
                                                                       new String[] { "cancereuse", "maligne" },
                                                                       new String[] { "carcinome", "maligne", "tumeur" },
                                                                       new String[] { "carcinoma", "maligne", "tumeur" },
                                                                       new String[] { "etat", "" },
                                                                       new String[] { "etats", "" },
                                                                       new String[] { "douleur", "peine" },
                                                                       new String[] { "douleurs", "peine" },
                                                                       new String[] { "mal", "peine" },
                                                                       new String[] { "maux", "peine" },
                                                                       new String[] { "malaise", "trouble" },
                                                                       new String[] { "maladie", "" },
                                                                       new String[] { "musculair", "muscle" },
                                                                       new String[] { "neoplasme", "tumeur" },
                                                                       new String[] { "neoformation", "tumeur" },
                                                                       new String[] { "syndrome", "" },
                                                                       new String[] { "tumefaction", "tumeur" },
};

   // Array of string mappings
   // Format: [] { left string, right string }
   private String[][]               abbreviationMap =
                                             new String[][] { new String[] { "1", "i" }, new String[] { "2", "ii" },
                                                                       new String[] { "3", "iii" },
                                                                       new String[] { "4", "iv" },
                                                                       new String[] { "calcul", "calculs" },
                                                                       new String[] { "par", "" },

                                                                       new String[] { "pour", "" },
                                                                       new String[] { "du", "" },
                                                                       new String[] { "de", "" },
                                                                       new String[] { "des", "" },
                                                                       new String[] { "le", "" },
                                                                       new String[] { "la", "" },
                                                                       new String[] { "au", "" },

                                                                       new String[] { "en", "" },
                                                                       new String[] { "aux", "" },
                                                                       new String[] { "l", "" },

};

   /**
    * Empty, not null, like the three tables below, so its getter returns a zero-length array until
    * a setter stores something else.
    */
   private String[][]               instringMap      = new String[][] {};

   private String[][]               endMap           = new String[][] {};

   private String[]                 exceptions       = new String[] {};

   private String[][]               endMapSpecial    = new String[][] {};

   /**
    * Returns the live field array, not a copy, so changing its rows changes what this instance
    * hands out.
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
    * Stores the given reference as is, so later changes to the caller's array show through
    * getAbbreviationMap. FrLanguageInfo builds a new mapping for each dictionary, so other
    * dictionaries keep their own tables.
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
