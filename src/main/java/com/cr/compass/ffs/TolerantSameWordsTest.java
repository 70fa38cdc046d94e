package com.cr.compass.ffs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A lazy search to find simple cases of fuzzy match. A potential match will be
 * found if the multisets of characters of search term and candidate term
 * are identical or differ in some chars defined in
 * {@code FfsControl.ALLOWED_MISSING_CHARS} or
 * {@code FfsControl.ALLOWED_ADDITIONAL_CHARS}.
 */
public class TolerantSameWordsTest extends IdentyTest
{
   /**
    * Static, so every instance shares it and each constructor call overwrites it.
    */
   private static String name;
   private AbbreviationDictionary abbreviations;
   private TokenPostProcessor tokenPostProcessor;

   /**
    * @param inAbbreviations
    * @param inTokenPostProcessor
    */
   public TolerantSameWordsTest(AbbreviationDictionary inAbbreviations, TokenPostProcessor inTokenPostProcessor)
   {
      super();
      setAbbreviations(inAbbreviations);
      setTokenPostProcessor(inTokenPostProcessor);
      name = "lazySameWords";
   }

   /**
    * Exact, case-sensitive equality; the search token is the argument, so the candidate must not
    * be null.
    */
   protected boolean comparePredicate(String searchToken, String candidateToken)
   {
      return candidateToken.equals(searchToken);
   }

   /**
    * Returns the token unchanged.
    */
   protected String replace(String token)
   {
      String result = token;

      return result;
   }

   @Override
   public boolean isIdentical(String[] normTokens1, String[] normTokens2)
   {
      boolean ret = false;

      FfsLog.log(10, "Start " + name);
      FfsLog.log(10, "First token (Search):" + Arrays.toString(normTokens1));
      FfsLog.log(10, "Second token (Cand):" + Arrays.toString(normTokens2));

      // Tokens are joined without separators, so word boundaries are ignored: "ab","c" and
      // "a","bc" compare equal.
      String joined1 = "";
      for (String nt1 : normTokens1)
         joined1 = joined1.concat(nt1);

      String joined2 = "";
      for (String nt2 : normTokens2)
         joined2 = joined2.concat(nt2);

      //  check length difference against the allowed number of missing or additional chars
      int diff = joined1.length() - joined2.length();
      // A positive diff means the candidate is shorter (chars missing); a negative one means it is
      // longer (chars added). Example: search length 7, candidate 9 gives diff -2, checked against
      // ALLOWED_ADDITIONAL_CHARS.
      if (diff != 0)
      {
         if (diff < 0)
         {
            if (diff * -1 > FfsControl.ALLOWED_ADDITIONAL_CHARS)
            {
               FfsLog.log(10, name + " failed");

               return ret;
            }
         }
         else if (diff > 0)
         {
            if (diff > FfsControl.ALLOWED_MISSING_CHARS)
               {
                  FfsLog.log(10, name + " failed");
                  return ret;
               }
         }

      }
      
      // Runs only once the length gap is within bounds, so the character check sees strings of
      // similar length.
      if (!compareInternal(joined1,joined2))
      {
         FfsLog.log(10, name + " failed");
         return ret;
      } else
         ret = true;

      FfsLog.log(10, name + " successfull");

      return ret;
   }
   
   /**
    * Case-insensitive multiset comparison. The map ends up holding the characters whose counts
    * differ, and its size is compared with the allowed limit for the direction of the length
    * difference.
    */
   public boolean compareInternal(String nt1, String nt2)
   {
      boolean result = false;
      
      // Create the map of first character
      Map<Character, Integer> map = new HashMap<Character, Integer>();
      String s1=nt1.toLowerCase();
      int lenS1 = s1.length();
      for (int i = 0; i < lenS1; i++)
      {
         char c = s1.charAt(i);
         if (map.get(c) == null)
            map.put(c, 1);
         else
            map.put(c, (map.get(c)+1));
      }

      // Map the second string characters with first character map
      String s2 = nt2.toLowerCase();
      int lenS2 = s2.length();
      for (int i = 0; i < lenS2; i++)
      {
         char c = s2.charAt(i);
         // A character absent from the first string enters with count -1, so surplus and
         // missing characters both stay as non-zero keys.
         if (map.get(c) == null)
            map.put(c, -1);

         else
            map.put(c, (map.get(c)-1)); 
         // Zero counts are removed so that isEmpty means both strings hold exactly the same
         // multiset.
         if (map.get(c) == 0)
            map.remove(c);
      }

      if (map.isEmpty() )
         result=true;
      else
      {
         // With equal lengths but differing characters neither branch runs and the result stays
         // false, so same-length substitutions never match here.
         int diff = lenS1 - lenS2;
         if (diff < 0)
         {
            if (map.size() <= FfsControl.ALLOWED_ADDITIONAL_CHARS)
               result=true;            
         }
         else if (diff > 0)
         {
            if (map.size() <= FfsControl.ALLOWED_MISSING_CHARS)
               result=true;
         }
      }

      return result;
   }

   /**
    * @param abbreviations the abbreviations to set
    */
   public void setAbbreviations(AbbreviationDictionary abbreviations)
   {
      this.abbreviations = abbreviations;
   }

   /**
    * @return the abbreviations
    */
   public AbbreviationDictionary getAbbreviations()
   {
      return abbreviations;
   }

   /**
    * @param tokenPostProcessor the tokenPostProcessor to set
    */
   public void setTokenPostProcessor(TokenPostProcessor tokenPostProcessor)
   {
      this.tokenPostProcessor = tokenPostProcessor;
   }

   /**
    * @return the tokenPostProcessor
    */
   public TokenPostProcessor getTokenPostProcessor()
   {
      return tokenPostProcessor;
   }
}
