/*
 * Scores how well candidate triples match search triples. checkQuality builds a count map of the
 * search features and consumes one count per matching candidate as a full hit. Only if there is at
 * least one full hit does it add partialMatch, which rates triples left with count 1 against their
 * closest candidate, and checkOrder, which adds 1 when equal-length arrays hold the same chars.
 * Map keys use object identity, which works because generateFeature gives one shared instance per
 * triple.
 */
package com.cr.compass.ffs;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the match quality of triple features.
 */
class TripleQualityCheck implements QualityCheck
{
   /**
    * Q1 rates a swap of two adjacent chars and is larger than Q2, which rates one differing char.
    */
   private static final float Q1 = 0.73333335f;
   private static final float Q2 = 0.6666667f;

   /**
    * Constructor for TripleQualityCheck
    */
   public TripleQualityCheck()
   {
      super();
   }

   public float checkQuality(TripleFeature[] searchFeatures, TripleFeature[] candFeatures)
   {
      float hits = 0;
      Integer count = 0;
      float fullHits = 0;
      float partialHits = 0;
      float order = 0;

      Map<TripleFeature, Integer> map = new HashMap<TripleFeature, Integer>();

      for (TripleFeature searchFeature : searchFeatures)
      {
         FfsLog.log(20, "SFeature ", searchFeature);
         count = map.get(searchFeature);
         if (count == null)
            map.put(searchFeature, 1);
         else
            map.put(searchFeature, count + 1);
      }

      for (TripleFeature candFeature : candFeatures)
      {
         FfsLog.log(20, "CFeature ", candFeature);

         count = map.get(candFeature);

         // The count > 0 test caps hits per triple at its search count: two search copies against
         // three candidate copies give two full hits.
         if (count != null && count > 0)
         {
            map.put(candFeature, count - 1);
            fullHits++;
         }
      }

      FfsLog.log(9, "Direct Hits: ", fullHits);

      if (fullHits > 0)
      {
         // partialMatch sets scored counts to 0 in this map, so it must run after the full-hit
         // pass.
         partialHits = partialMatch(map , searchFeatures, searchFeatures.length, candFeatures, candFeatures.length);

         FfsLog.log(20, "Partial Hits: ", partialHits);

         if (partialHits > 0)
         {
            // Order credit requires equal lengths, which checkOrder relies on to turn its coverage
            // test into an equality test.
            if (searchFeatures.length == candFeatures.length)
            order = checkOrder(searchFeatures, candFeatures);
         }

         // Example: 3 full hits, one Q1 partial and an order bonus give 3 + 0.7333 + 1 = 4.7333.
         hits = fullHits + partialHits + order;
      }
      FfsLog.log(9, "Hits total: ", hits);
      return hits;
   }

   /**
    * Adds 1 only when the map ends empty. Since removeFromMap never lets a count go below zero,
    * that means each char occurs in the search triples at least as often as in the candidate
    * triples.
    */
   private float checkOrder(TripleFeature[] searchFeatures, TripleFeature[] candFeatures)
   {
      Map<Character, Integer> map = new HashMap<Character, Integer>();
      float result = 0;

      for (int i = 0; i < candFeatures.length; i++)
      {
         addToMap(map, candFeatures[i].toChar(0));
         addToMap(map, candFeatures[i].toChar(1));
         addToMap(map, candFeatures[i].toChar(2));
      }

      for (int i = 0; i < searchFeatures.length; i++)
      {
         removeFromMap(map, searchFeatures[i].toChar(0));
         removeFromMap(map, searchFeatures[i].toChar(1));
         removeFromMap(map, searchFeatures[i].toChar(2));
      }

      if (map.isEmpty())
      {
         result = 1;
         FfsLog.log(20, "SameCharsDiffOrder: ", result);
      }
      
      return result;
   }

   private void removeFromMap(Map<Character, Integer> map, char inChar)
   {
      // A char missing from the map is entered as 0 and removed at once, so surplus search chars
      // are ignored rather than counted negative.
      if (map.get(inChar) == null)
         map.put(inChar, 0);
      else
         map.put(inChar, (map.get(inChar)-1));

      if (map.get(inChar) == 0)
         map.remove(inChar);
   }

   /**
    * Adds the char to the map. If inChar is not contained as key in map it will be added.
    * If inChar is  contained as key in map the value of this key will be incremented by 1.
    * 
    * @param map The map to process
    * @param inChar The char to add
    */
   private void addToMap(Map<Character, Integer> map, char inChar)
   {
      if (map.get(inChar) == null)
         map.put(inChar, 1);
      else
         map.put(inChar, (map.get(inChar)+1));
   }

   /**
    * Only search features whose remaining count is exactly 1 get a best-partial score, once per
    * triple; each adds at most Q1.
    */
   private float partialMatch(Map<TripleFeature, Integer> reducedMap, TripleFeature[] passedSearchFeatures, int passedSearchFeatureNo, TripleFeature[] passedCandFeatures, int passedCandFeatureNo)
   {
      FfsLog.log(99, "reducedMap: ", reducedMap);

      TripleFeature feature;
      float partialQual = 0;
      float tempQual = 0;
      float candPartialMatch = 0;

      for (int i = 0; i < passedSearchFeatureNo; i++)
      {
         feature = passedSearchFeatures[i];

         FfsLog.log(20, "Feature[" + i + "]: ", feature);

         Integer val = reducedMap.get(feature);

         FfsLog.log(20, "Val: ", val);

         if (val != null && val == 1)
         {
            partialQual = 0;
            
            for (int j = 0; j < passedCandFeatureNo; j++)
            {
               FfsLog.log(20, "passedCandFeatures[" + j + "]: ", passedCandFeatures[j]);

               // Keeps the best score over all candidates, e.g. abc against acb and axc gives Q1.
               tempQual = checkPartialQuality(feature, passedCandFeatures[j]);

               FfsLog.log(20, "TempQual: ", tempQual);

               if (tempQual > partialQual)
                  partialQual = tempQual;
            }
            
            candPartialMatch += partialQual;
            // The unmatched occurrence is used up, so a repeat of the triple adds nothing more.
            reducedMap.put(feature, 0);

            FfsLog.log(20, "candPartialMatch: ", candPartialMatch);
         }
      }
      
      FfsLog.log(20, "final candPartialMatch: ", candPartialMatch);

      return candPartialMatch;
   }
      
   private float checkPartialQuality(TripleFeature searchFeature, TripleFeature candFeature)  {
      float qual = 0;
      String search = searchFeature.toString();
      String cand = candFeature.toString();

      char s1 = search.charAt(0);
      char s2 = search.charAt(1);
      char s3 = search.charAt(2);
      char c1 = cand.charAt(0);
      char c2 = cand.charAt(1);
      char c3 = cand.charAt(2);

      // Q1 for the last two or first two chars swapped, Q2 when exactly one position differs, 0
      // otherwise; e.g. abc with xyc scores 0.
      if  (s1 == c1  &&  s2 == c3  &&  s3 == c2)
         qual = Q1;
      else if  (s1 == c2  &&  s2 == c1  &&  s3 == c3)
         qual = Q1;
      else if  (s1 == c1  &&  s2 != c2  &&  s3 == c3)
         qual = Q2;
      else if  (s1 != c1  &&  s2 == c2  &&  s3 == c3)
         qual = Q2;
      else if  (s1 == c1  &&  s2 == c2  &&  s3 != c3)
         qual = Q2;


      return qual;
   }
}
