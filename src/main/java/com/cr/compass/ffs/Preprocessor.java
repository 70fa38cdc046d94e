/*
 * Turns free text into sets of character-pair and character-triple features. normalize maps each
 * character through the dictionary's encoder and collapses blank runs. It then splits the text on
 * the delimiter set and wraps the tokens in '<' and '>', expanding abbreviations if asked. encode
 * and encodeAlternatives pass such token lists to generateFeatures. Duplicate features are held
 * back by a set marker on each feature object, and all marker work runs under one static lock
 * shared by every instance; a small operator-precedence parser also builds chained and alternative
 * token trees from delimiter-separated tokens.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.encoder.FfsEncoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

public class Preprocessor {
  /**
   * Static, so generateFeatures and generateTripleFeatures serialize marker updates across all
   * Preprocessor instances, not only within one.
   */
  private static Object         mutex          = new Object();
  /**
   * Split characters for handleAbbreviations, which also receives them as tokens; spaces are then
   * dropped and the rest kept.
   */
  private static final String   DELIMITERS     = " []{}|";
  private AbbreviationDictionary abbreviations;

  /**
   * Reused by encodeAlternatives and cleared on each call, so an iterator returned by an earlier
   * call is no longer usable once the next call runs.
   */
  private ArrayList<PairFeature> list = new ArrayList<PairFeature>(500);

  /**
   * Scratch buffers for normalize, grown only when the input is longer than they are; being
   * instance fields, overlapping normalize calls on one instance would share them.
   */
  private char[] charBuffer = new char[500];
  private StringBuilder stringBuilder = new StringBuilder(500);

  /**
   * Positions here are the indices into TRANSFORMATION_MATRIX: '<'=0, ' '=1, '|'=2, '{'=3, '}'=4,
   * '>'=5.
   */
  static final String ALTERNATIVE_DELIMITERS      = "< |{}>";

  // Precedence table indexed by [stacked delimiter][current delimiter] (positions in
  // ALTERNATIVE_DELIMITERS): '1' reduce, '2' push, '3' pop, '5' syntax error
  static final String[] TRANSFORMATION_MATRIX =
    { "522254", "512121", "511211", "522235", "555555", "555555"
};

  private FfsEncoder encoder;
  private LanguageInfo languageInfo;

  /**
   * Leaves encoder, dictionary and language info null; main uses it because
   * generateAlternativeTree needs none of them.
   */
  private Preprocessor() {

  }

  /**
   * The dictionary chosen by language and database type supplies both the abbreviations and the
   * character encoder that normalize depends on.
   */
  public Preprocessor(FfsControl newFfsControl) {
    String lang = newFfsControl.getLanguage();
    FfsDbType dbType = newFfsControl.getDbType();
    languageInfo = LanguageInfo.getLanguageInfo(lang);
    AbbreviationDictionary dict = languageInfo.getAbbreviationDictionary(dbType);

    encoder = dict.getEncoder();

    setAbbreviations(dict);
  }

  /**
   * Returns -1 for any string that is not one of the six alternative delimiters, which
   * generateAlternativeTree then treats as an operand.
   */
  private int delimiterNo(String del) {
    int pos = ALTERNATIVE_DELIMITERS.indexOf(del);

    return pos;
  }

  /**
   * Features come from the abbreviation-expanded tokens; the unexpanded tokens add features only
   * when some raw token is missing from the expanded list, and pairs already present are skipped.
   * The '<' and '>' wrapper tokens also yield pairs, e.g. (' ','<') and ('<',' ').
   */
  public Iterator<PairFeature> encode(String text) {
    ArrayList<String> tokenList = normalize(text.trim(), true);

    ArrayList<PairFeature> pairs = new ArrayList<PairFeature>(text.length() * 2);

    generateFeatures(tokenList, pairs);

    ArrayList<String> tokenList2 = normalize(text.trim(), false);
    if (!tokenList.containsAll(tokenList2)) {
      generateFeatures(tokenList2, pairs);
    }

    String debugText = "PairFeature for text: " + text + ":";

    for (int i = 0; i < pairs.size(); i++) {
      debugText += " " + pairs.get(i).toString();
    }

    FfsLog.log(5, debugText);

    return pairs.iterator();
  }

  /**
   * Expects token lists already normalized and stripped, such as those from
   * encodeAlternativeTokens; all lists add to one feature set without duplicates.
   */
  public Iterator<PairFeature> encodeAlternatives(List<ArrayList<String>> alternatives) {
    list.clear();

    for (int i = 0; i < alternatives.size(); i++) {
      ArrayList<String> norm = alternatives.get(i);
      generateFeatures(norm, list);
    }

    Iterator<PairFeature> iter = list.iterator();
    return iter;
  }

  /**
   * arg2 is the right operand because it was popped first. A space chains the right token onto the
   * left and returns the left, '|' wraps both in an AlternativesToken, and any other operator
   * yields null.
   */
  private FfsToken evalOp(String operator, FfsToken arg2, FfsToken arg1) {
    char op = operator.charAt(0);
    FfsToken result = null;

    if (op == ' ') {
      arg1.addToChain(arg2);
      result = arg1;
    }
    else if (op == '|') {
      result = new AlternativesToken(arg1, arg2);
    }

    return result;
  }

  /**
   * Operands go on opStack and delimiters on delimiterStack, and the matrix decides for each
   * delimiter whether to reduce, push or pop; index 0 is skipped because the leading '<' is pushed
   * beforehand. For <, Haus, Mann, |, Frau, > a space is inserted between Haus and Mann, then at
   * '>' the '|' reduces to Mann|Frau first and the space chains that onto Haus, so '|' binds
   * tighter than a space.
   */
  private FfsToken generateAlternativeTree(List<String> rawStrings) {
    Stack<FfsToken> opStack = new Stack<FfsToken>();
    Stack<String> delimiterStack = new Stack<String>();

    delimiterStack.push("<");

    String currentToken=null;
    int  delNo = 0;
    char action = '0';
    FfsToken r = null;
    int  lastDelNo = 0;
    int i=0;
    int rawSize = rawStrings.size();

    for (i = 1; i < rawSize; i++) {
      currentToken = rawStrings.get(i);
      lastDelNo = delNo;
      delNo = delimiterNo(currentToken);

      // Two operands in a row get an implicit space operator: i is stepped back so the same
      // operand is read again on the next pass, after the space is handled.
      if ((lastDelNo < 0) && (delNo < 0)) {
        i--;
        currentToken = " ";
        delNo = delimiterNo(currentToken);
      }

      if (delNo < 0) {
        opStack.push(new AtomicToken(currentToken));
      }
      else {
        // Reduces while the stacked delimiter outranks the current one; each reduction consumes
        // two operands and one delimiter.
        while ((action =
                getTransformationAction(delimiterNo(delimiterStack.peek()),
                                        delNo)) == '1') {
          r = evalOp(delimiterStack.pop(), opStack.pop(), opStack.pop());
          opStack.push(r);
        }

        // Action '4', which row '<' gives for '>', matches no case, so reaching '>' with only '<'
        // stacked simply ends the reductions.
        switch (action) {
        case '2':
          delimiterStack.push(currentToken);
          break;

        case '3':
          delimiterStack.pop();
          break;

        case '5':
          FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_ERROR_IN_ALTERNATIVE_PARSING);
          FfsLog.exception(ffsEx);
          throw ffsEx;
        }
      }
    }

    // Only the top of opStack is returned; an empty stack, e.g. for input holding just '<' and
    // '>', is reported as an error.
    if (opStack.size() > 0) {
      r = opStack.pop();
    }
    else {
      FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_EMPTY_OPERATION_STACK);
      FfsLog.exception(ffsEx);
      throw ffsEx;
    }

    return r;
  }

  /**
   * Emits one pair per character with its predecessor, starting from a space, plus a closing
   * (last, ' ') pair for each token, so c1 is a space again at each token start. For tokens
   * "ab","c" the pairs are (' ','a'), ('a','b'), ('b',' '), (' ','c'), ('c',' '); deduplication
   * relies on the marker of each object Featurizer returns.
   */
  private void generateFeatures(ArrayList<String> tokens,
    List<PairFeature> features) {
      
    char c1 = ' ';
    char c2 = ' ';
    char[] tempBuffer = new char[100];
    int    listLen = tokens.size();
    int    stringLen = 0;
    String s = null;

    synchronized (mutex) {
      
      // Features already in the list are marked first so that a second call on the same list, as
      // in encode, does not add them again.
      for (int i = features.size() - 1; i >= 0; i--) {
        PairFeature feature = features.get(i);
        feature.setSetMarker(1);
      }
      
      for (int i = 0; i < listLen; i++) {
        s = tokens.get(i);
        stringLen = s.length();

        if (tempBuffer.length < stringLen) {
          tempBuffer = new char[stringLen];
        }

        s.getChars(0, stringLen, tempBuffer, 0);
        
        for(int j = 0; j < stringLen; j++) {
          c2 = tempBuffer[j];
          PairFeature feature = Featurizer.generateFeature(c1, c2);
          
          if (feature.getSetMarker() == 0) {
            features.add(feature);
            feature.setSetMarker(1);
          }

          c1 = c2;
        }
            
        c2 = ' ';
        PairFeature feature = Featurizer.generateFeature(c1, c2);
        
        if (feature.getSetMarker() == 0) {
          features.add(feature);
          feature.setSetMarker(1);
        }

        c1 = c2;
      }
      
      // Markers are cleared before leaving the lock so the next call, from any instance, starts
      // with unmarked features.
      for (int i = features.size() - 1; i >= 0; i--) {
        PairFeature feature = features.get(i);
        feature.setSetMarker(0);
      }
    }
  }

  /**
   * Collects triples into a fresh list with an initial capacity of 500.
   */
  List<TripleFeature> generateTripleFeatures(ArrayList<String> tokens) {
    ArrayList<TripleFeature> tripleList = new ArrayList<TripleFeature>(500);

    generateTripleFeatures(tokens, tripleList);

    return tripleList;

  }

  /**
   * The first character is preloaded into c2 and skipped via start. A triple is emitted only when
   * its middle character is not a space, except for each token's closing triple. For "ab","c": ('
   * ','a','b'), ('a','b',' '), then ('b',' ','c') is skipped, then (' ','c',' ').
   */
  private void generateTripleFeatures(ArrayList<String> tokens,
    List<TripleFeature> features) {
    char c1 = ' ';
    char c2 = ' ';
    char c3 = ' ';
    char[] tempBuffer = new char[100];
    int listLen = tokens.size();
    int stringLen = 0;
    String s = null;
    int    start = 1; 

    if (listLen > 0) {
      String first = tokens.get(0);
      
      if (first.length() > 0) {
        c2 = first.charAt(0);
      }
    }

    // Unlike generateFeatures, entries already in the list are not pre-marked; this is enough
    // because the only caller passes an empty list.
    synchronized (mutex) {
      for (int i = 0; i < listLen; i++) {
        s = tokens.get(i);
        stringLen = s.length();

        if (tempBuffer.length < stringLen) {
          tempBuffer = new char[stringLen];
        }

        s.getChars(0, stringLen, tempBuffer, 0);
        for(int j = start; j < stringLen; j++) {
          c3 = tempBuffer[j];
          
          if (c2 != ' ') {
            TripleFeature feature = Featurizer.generateFeature(c1, c2, c3);
            if (feature.getSetMarker() == 0) {
              features.add(feature);
              feature.setSetMarker(1);
            }
          }
          c1 = c2;
          c2 = c3;
        }
            
        c3 = ' ';
        TripleFeature feature = Featurizer.generateFeature(c1, c2, c3);
        
        if (feature.getSetMarker() == 0) {
          features.add(feature);
          feature.setSetMarker(1);
        }

        c1 = c2;
        c2 = c3;
        start = 0;
      }
      
      for (int i = features.size() - 1; i >= 0; i--) {
        TripleFeature feature = features.get(i);
        feature.setSetMarker(0);
      }
    }
  }

  AbbreviationDictionary getAbbreviations() {
    return abbreviations;
  }

  /**
   * Drops the '<' and '>' wrapper from each normalization. It puts the expanded tokens and, when
   * withOrg is set, the raw tokens into a single list, so a token unchanged by expansion appears
   * twice, e.g. "Haus" gives [Haus, Haus]. The result holds that one list, or is empty when no
   * tokens remain.
   */
  ArrayList<ArrayList<String>> encodeAlternativeTokens( String text, boolean withOrg) {
    ArrayList<String> normTokens = normalize(text.trim(), true);
    ArrayList<ArrayList<String>> alternatives = null;
    ArrayList<String> orgTokens = null;
    ArrayList<String> alt = new ArrayList<String>();

    for (int i=1; i<normTokens.size()-1; i++) {
      alt.add(normTokens.get(i));
    }

    if (withOrg) {
      orgTokens = normalize(text.trim(), false);

      for (int i = 1; i < orgTokens.size() - 1; i++) {
        alt.add(orgTokens.get(i));
      }
    }

    if (alt.size() > 0) {
      alternatives = new ArrayList<ArrayList<String>>(1);
      alternatives.add(alt);
    }

    if (alternatives == null) {
      alternatives = new ArrayList<ArrayList<String>>(0);
    }

    return alternatives;
  }

  public FfsEncoder getEncoder() {
    return encoder;
  }

  /**
   * Both codes must be valid delimiter indices; a -1 would make the array lookup or charAt throw.
   */
  private char getTransformationAction(int topOfStackCode,
    int currentOperatorCode) {
    String s = TRANSFORMATION_MATRIX[topOfStackCode];
    char   action = s.charAt(currentOperatorCode);
    
    return action;
  }

  /**
   * Yields each non-space token either as is or as whatever the dictionary's handleToken appends,
   * between '<' and '>'; without abbreviations "a|b" gives <, a, |, b, >.
   */
  private ArrayList<String> handleAbbreviations(String normText, boolean doAbbreviations) {
    String token = null;
    StringTokenizer tokenizer = new StringTokenizer(normText, DELIMITERS, true);
    AbbreviationDictionary abbs = getAbbreviations();
    ArrayList<String> rawTokens = new ArrayList<String>(10);

    rawTokens.add("<");
    
    while (tokenizer.hasMoreTokens()) {
      token = (String) tokenizer.nextElement();

      if (!token.equals(" ")) {
        if (abbs == null || !doAbbreviations) {
          rawTokens.add(token);
        } else {
        	abbs.handleToken(token, rawTokens);
        }
      }
    }

    rawTokens.add(">");
    return rawTokens;
  }

  @Deprecated public static void main(String[] args) {
    Preprocessor prep = new Preprocessor();

    ArrayList<String> list = new ArrayList<String>();

    String[] test1 =
      {
        "<", "Haus", "Mann", "|",

        "Frau", ">"
      };

    for (int i = 0; i < test1.length; i++) {
      list.add(test1[i]);
    }

    FfsToken token = prep.generateAlternativeTree(list);

    System.out.println(token);
  }

  /**
   * Each character is encoded, and an encoding ending in a space counts as blank. A blank is
   * appended only after a non-blank, so leading blanks vanish and runs collapse to one, and one
   * trailing character is cut when the text ended blank. If the encoder maps spaces to " " and
   * letters to themselves, "a  b " becomes "a b"; empty text yields just <, >.
   */
  public ArrayList<String> normalize(String text, boolean doAbbreviations) {
    FfsLog.log(5, "Preprozessor:normalize: >", text);
    
    boolean blank = true;
    int l = text.length();

    if (charBuffer.length < l) {
      charBuffer = new char[l];
    }

    char[] inputBuffer = charBuffer;
    text.getChars(0, l, inputBuffer, 0);

    StringBuilder buffer = stringBuilder;
    buffer.setLength(0);
    String  resultString = "";
    String  encodedString = ""; 
    ArrayList<String> tokens = null;

    for (int i = 0; i < l; i++) {
      char c = inputBuffer[i];
      encodedString = getEncoder().encode(c);

      boolean currentIsBlank = encodedString.endsWith(" ");

      if (!blank) {
        buffer.append(encodedString);
      }
      else {
        if (!currentIsBlank) {
        	buffer.append(encodedString);
        }
      }

      blank = currentIsBlank;
    }

    int bufferLen = buffer.length();

    if ((bufferLen > 1) && blank) {
    	buffer.setLength(bufferLen - 1);
    }

    resultString = new String(buffer);
    tokens = handleAbbreviations(resultString, doAbbreviations);
    FfsLog.log(5, "Preprozessor:normalize: <", tokens);

    return tokens;
  }

  void setAbbreviations(AbbreviationDictionary newAbbreviations) {
    abbreviations = newAbbreviations;
  }

  public LanguageInfo getLanguageInfo() {
    return languageInfo;
  }
}
