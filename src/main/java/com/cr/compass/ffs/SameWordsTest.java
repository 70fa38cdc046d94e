/*
 * Decides whether two normalized token lists hold the same words, letting a token match the tail
 * of a longer one so compound words and their split parts compare equal. isIdentical expands
 * tokens containing '|' into every combination of alternatives and tries each pair with
 * isIdenticalInternal until one succeeds. Matching consumes tokens from both arrays and cuts the
 * longer token down to its remaining head, which then passes through the abbreviation dictionary
 * and the token post-processor. Subclasses change the match rule through comparePredicate and the
 * head rewrite through replace.
 */
package com.cr.compass.ffs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class SameWordsTest extends IdentyTest {
  /**
   * Static, so every constructor call of this class or StrictSameWordsTest resets the id that
   * getId returns for all instances.
   */
  public static String name;
  private AbbreviationDictionary abbreviations;
  private TokenPostProcessor tokenPostProcessor;
  /**
   * Scratch buffer reused by replace on each call.
   */
  private StringBuilder replaceBuffer = new StringBuilder(100);

  public SameWordsTest(AbbreviationDictionary abbDict,
                       TokenPostProcessor postProcessor) {
    setAbbreviations(abbDict);
    setTokenPostProcessor(postProcessor);
    name = "sameWords";
  }

  public AbbreviationDictionary getAbbreviations() {
    return abbreviations;
  }

  public TokenPostProcessor getTokenPostProcessor() {
    return tokenPostProcessor;
  }

  @Override
  public boolean isIdentical(String[] normTokens1, String[] normTokens2) {
    String[] empty = new String[0];
    boolean  ret = false;


    for (int i = 0; i < normTokens1.length; i++) {
      FfsLog.log(99,"normTokens1: " + normTokens1[i]);
    }

    for (int i = 0; i < normTokens2.length; i++) {
      FfsLog.log(99,"normTokens2: " + normTokens2[i]);
    }

    ArrayList<ArrayList<String>> alternatives1 = new ArrayList<ArrayList<String>>();
    ArrayList<String> stringList1 = new ArrayList<String>();

    alternatives1.add(stringList1);
    // Starts from one empty list so setupAlternatives has a base to copy and extend.
    setupAlternatives(normTokens1, alternatives1);

    ArrayList<ArrayList<String>> alternatives2 = new ArrayList<ArrayList<String>>();
    ArrayList<String> stringList2 = new ArrayList<String>();

    alternatives2.add(stringList2);
    setupAlternatives(normTokens2, alternatives2);

    Iterator<ArrayList<String>> alt1iter = alternatives1.iterator();
    
    while (alt1iter.hasNext()) {
      stringList1 = alt1iter.next();
      String[] s1 = stringList1.toArray(empty);

      Iterator<ArrayList<String>> alt2iter = alternatives2.iterator();
      
      while (alt2iter.hasNext()) {
        stringList2 = alt2iter.next();
        String[] s2 = stringList2.toArray(empty);
        ret = isIdenticalInternal(s1,s2);

        if (ret) {
          break;
        }
      }

      if (ret) {
        break;
      }
    }

    FfsLog.log(99, "ret: " + ret);
    return ret;
  }

  /**
   * Both arrays are modified in place: matched entries are removed by overwriting them with the
   * last active one, and shortened entries replace their originals.
   */
  private boolean isIdenticalInternal(String[] normTokens1, String[] normTokens2) {
    int i1 = 0;
    int i2 = 0;
    String s1 = null;
    String s2 = null;
    int noTokens1 = normTokens1.length;
    int noTokens2 = normTokens2.length;

    // With a single token on each side, common trailing characters are counted instead of testing
    // whole-token suffixes.
    if (getAbbreviations().isAllowUniqTestWordSplits() &&
        (noTokens1 == 1) && (noTokens2 == 1)) {
      s1 = normTokens1[0];
      s2 = normTokens2[0];

      int len1 = s1.length();
      int len2 = s2.length();
      int maxCommon = (len1 > len2 ? len2 : len1);

      len1--;
      len2--;

      int i = 0;

      // count the common trailing characters
      while ((i < maxCommon) && (s1.charAt(len1) == s2.charAt(len2))) {
        i++;
        len1--;
        len2--;
      }

   
      boolean result = false;

      // If all of the shorter string matched as a tail, the words are identical only when the
      // lengths are equal. With more than five shared trailing characters, the differing heads are
      // compared again through isIdentical after abbreviation replacement; e.g. two tokens sharing
      // a seven-character ending reduce to comparing what precedes it.
      if (i == maxCommon) {
        result = (len1 == len2);
      } else if (i > 5) {
        normTokens1[0] = replace(s1.substring(0, len1+1));
        normTokens2[0] = replace(s2.substring(0, len2+1));
        result = isIdentical(normTokens1, normTokens2);
      } else {
        result = false;
      }

      if (result) {
        FfsLog.log(10, "SamewordsTest:uniqsplit: equal ", s1 + " " + s2);
      } else {
        FfsLog.log(10, "SamewordsTest:uniqsplit: not equal ", s1 + " " + s2);
      }

      return result;
    }

    int nonMatchedIdx = 0;

    // Walks list1 from the end; unmatched tokens are swapped to the front past nonMatchedIdx and
    // skipped, and once that front index reaches i1 the walk stops.
    for (i1 = noTokens1 - 1; i1 >= 0; i1--) {
      boolean matched = false;
      s1 = normTokens1[i1];
      FfsLog.log(10, getId() + " S1: ", s1);

      if (s1 != null) {
        for (i2 = noTokens2 - 1; i2 >= 0; i2--) {
          s2 = normTokens2[i2];
          FfsLog.log(10, getId() + " S2: ", s2);

          if (s2 == null) {
            continue;
          }

          // s1 is a tail of s2: s1 is consumed and s2 keeps only its head, e.g. "strasse" against
          // "hauptstrasse" leaves "haupt". The abbreviated form of the head is kept only if it is
          // shorter, and the head is then post-processed.
          if (comparePredicate(s1, s2)) {
            noTokens1--;
            matched = true;
            // Reset after a match because a shortened token may now match tokens that were set
            // aside as unmatched earlier.
            nonMatchedIdx = 0;

            // Equal length here means equal strings, so s2 is removed by moving the last active
            // token into its slot.
            if (s1.length() == s2.length()) {
              noTokens2--;
              normTokens2[i2] = normTokens2[noTokens2];

              break;
            }
            normTokens2[i2] = s2.substring(0, s2.length()-s1.length());
            String repl = replace(normTokens2[i2]);

            if (repl != null) {
              if (repl.length() < normTokens2[i2].length()) {
                normTokens2[i2] = repl;
              }
            }
            normTokens2[i2] = getTokenPostProcessor().postProcess(normTokens2[i2]);

            break;

          } else if (comparePredicate(s2, s1)) {
            normTokens1[i1] = s1.substring(0, s1.length()-s2.length());
            String repl = replace(normTokens1[i1]);

            if (repl != null) {
              if (repl.length() < normTokens1[i1].length()) {
                normTokens1[i1] = repl;
              }
            }
            normTokens1[i1] = getTokenPostProcessor().postProcess(normTokens1[i1]);


            i1++;
            noTokens2--;
            normTokens2[i2] = normTokens2[noTokens2];
            matched = true;
            break;
          }
        }
      }

      if (!matched) {
        if (nonMatchedIdx >= i1) {
          break;
        }

        normTokens1[i1] = normTokens1[nonMatchedIdx];
        normTokens1[nonMatchedIdx] = s1;
        nonMatchedIdx++;
        FfsLog.log(10, "Samewords nmidx: ", nonMatchedIdx);
        i1++;
      }
    }

    // Identical only when every token on both sides was consumed; e.g. [haupt, strasse] against
    // [hauptstrasse] ends with zero and zero if replace and post-processing leave "haupt"
    // unchanged.
    boolean result = (noTokens1 == 0) && (noTokens2 == 0);

    FfsLog.log(10, "SamewordsTest:Samewords n1: ", noTokens1);
    FfsLog.log(10, "SamewordsTest:Samewords n2: ", noTokens2);

    return result;
  }

  protected boolean comparePredicate(String s1, String s2) {
    return s2.endsWith(s1);
  }

  /**
   * Returns the dictionary's rewrite of the token, or the token itself when the dictionary appends
   * nothing.
   */
  protected String replace(String token) {
  	String result = token;
    AbbreviationDictionary abbs = getAbbreviations();

    replaceBuffer.setLength(0);

    abbs.handleToken(token, replaceBuffer);

    String repl = replaceBuffer.toString();

    if (repl.length() > 0) {
      result = repl;
    }
    return result;
  }

  public void setAbbreviations(AbbreviationDictionary newAbbreviations) {
    abbreviations = newAbbreviations;
  }

  public void setTokenPostProcessor(TokenPostProcessor newTokenPostProcessor) {
    tokenPostProcessor = newTokenPostProcessor;
  }

  private void setupAlternatives(String[] tokens,
    ArrayList<ArrayList<String>> alternatives) {
    for (String element : tokens) {
		setupAlternatives(element, alternatives);
	}
  }

  /**
   * Splits the token on '|' into k parts, copies the existing altCount lists k-1 times, then
   * appends part n to the n-th block of altCount lists, giving the cross product. Example: [a|b,
   * c] gives [a, c] and [b, c]; a token with no '|' is appended to every list.
   */
  private void setupAlternatives(String token,
    ArrayList<ArrayList<String>> alternatives) {
    int    altCount = alternatives.size();
    StringTokenizer st = new StringTokenizer(token, "|");

    for (int i = st.countTokens() - 1; i > 0; i--) {
      for (int j = altCount - 1; j >= 0; j--) {
        ArrayList<String> stringList = alternatives.get(j);
        ArrayList<String> temp = new ArrayList<String>(stringList);

        alternatives.add(temp);
      }
    }

    Iterator<ArrayList<String>> altIter = alternatives.iterator();
    
    while (st.hasMoreTokens()) {
      String s = st.nextToken();
    
      for (int i = 0; i < altCount; i++) {
        ArrayList<String> stringList = altIter.next();
        stringList.add(s);
      }
    }
  }

	public String getId() {
		return name;
	}

}
