package com.cr.compass.ffs;

import com.cr.compass.ffs.encoder.FfsEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

/*
 * This class is responsible for recognizing
 * abbreviations, case endings etc. from the 
 * grammar derived dictionary files.
 * This class is reused in different languages.
 * 
 */
public class AbbreviationDictionary {

	private HashSet<String> exceptions                   = new HashSet<String>();
	private boolean         allowUniqTestWordSplits      = false;
	private String          identityMatchId              = SameWordsTest.name;
        
        /**
         * A List of special abbreviations (end with '$''). They can be used in
         * relation longs (to find out which bits are set)
         */
        private ArrayList<String> specialAbbreviations = new ArrayList<String>();
        
        /**
         * Map of index numbers for special abbreviations.
         * The index encodes in one of the 64 bits in a long, which abbreviations
         * are coded.
         */
        private HashMap<String, Long> specialAbbreviationIndexMap = new HashMap<String, Long>();

	/*
	 * Constructor.
	 * 
	 * @param the language info
	 */
	
	public AbbreviationDictionary(LanguageInfo newLangInfo, DictionaryMapping item, TokenHandler newTokenHandler) {

		setLangInfo(newLangInfo);
		
		setEncoder(newLangInfo.getEncoder());
		
		setStartComparator(new DictionaryStartComparator());
		setEndComparator  (new DictionaryEndComparator());
		setDictionaryMapping(item);
		setTokenHandler(newTokenHandler);

		// These lookup tables must be built before initSpecialAbbreviations, which runs entries
		// through handleEndNoSpecial and so needs fastEndsNoSpecial to exist.
		initFastAbbreviation();
		initFastEnd();
                initFastEndNoSpecial();
		initFastInstrings();
		
		initExceptions();
                
                // Bits are handed out in call order, so end mappings get lower bits than
                // abbreviation mappings; swapping these two calls renumbers every special index.
                initSpecialAbbreviations(item.getEndMapSpecial());
                initSpecialAbbreviations(item.getAbbreviationMapSpecial());
                // Filled only after both maps are indexed; the list follows the map's key order,
                // not the bit order.
                specialAbbreviations.addAll(this.specialAbbreviationIndexMap.keySet());

	}

	/**
	 * Add a token to the final result.
	 * 
	 * @param token A final token.
	 */
	public void addFinalToken(String token) {
		// handle any instrings before adding
		final String repl = handleInstring(token);

		// A non-null token list means list mode; otherwise tokens are concatenated into the result
		// buffer with no separator.
		final ArrayList<String> list = getTokenList();
		
		if (list != null) {
			list.add(repl);
		} else {
			getResultBuffer().append(repl);
		}
	}

	/**
	 * Get the dictionary of mappings for grammar suffixes etc.
	 * 
	 * @return The dictionary of grammar suffix mappings.
	 */
	public DictionaryMapping getDictionaryMapping() {

		return dictionaryMapping;
	}
	
	/**
	 * Returns the specific encoder for the language.
	 * 
	 * @return The encoder instance.
	 */
	
	public FfsEncoder getEncoder() {
	    return encoder;
	}
		
	/**
	 * @return
	 */
	public Comparator<String[]> getEndComparator() {
		return endComparator;
	}

	public HashSet<String> getExceptions() {
		return exceptions;
	}


	/**
	 * Get the dictionary of "fast abbreviations".
	 */
	
	private String[][] getFastAbbreviations(int index) {
	    // Null when the language has no abbreviations, since initFastAbbreviation then never sets
	    // the table.
	    String[][] ret = null;
	    if (fastAbbreviations != null) {
	        ret = fastAbbreviations[index];
	    }
	    return ret;
	}
	
	/**
	 * @return
	 */
	private String[][][] getFastEnds() {
		return fastEnds;
	}

        /**
         * Returns the buffer for finale results.
         * 
         * @return the buffer for the end results
         */
	private StringBuilder getResultBuffer() {
		return resultBuffer;
	}

        /**
         * Returns the index long value for a special abbreviation (like N$_$).
         * The successive bits of the long return 0 or 1 depending, if the
         * abbreviation or end corresponding to the bit is present or not.
         * For special purposes the method returns specialAbbreviationIndexMap.get(sp) instead of all bits of the long.
         * @param sp The abbreviation to find the index for (e.g. N$_$). 
         * @return the index, or -1 if the abbreviation is unknown
         */
        public long getSpecialAbbreviationIndex(String sp) {
            // Bits start at 1, so a stored value is never 0 or negative; -1 therefore always means
            // unknown.
            long ret = -1;
            Long o = specialAbbreviationIndexMap.get(sp);
            if (o != null) ret = (long) o;
            return ret;
        }

        /**
         * Get a List of special abbreviations (ending with $) possible for the
         * current language.
         * @return The special abbrevictions list.
         */
        public ArrayList<String> getSpecialAbbreviations() {
            return specialAbbreviations;
        }

	/**
	 * Get the comparator used to sort the abbreviations.
	 * 
	 * @return The comparator for the abbreviation mappings.
	 */
	private Comparator<String[]> getStartComparator() {
		return startComparator;
	}

	private TokenHandler getTokenHandler() {
		return tokenHandler;
	}
	
	/**
	 * @return
	 */
	private ArrayList<String> getTokenList() {
		return tokenList;
	}

	/**
	 * Handle a possible abbreviation or a spelling number word
	 * 
	 * @param token The word which might be abbreviated.
	 * @return The expanded word e.g. "st."->"sankt".
	 */
	public String[] handleAbbreviation(final String token) {
		FfsLog.log(10, "AbbreviationDictionary:handleAbbreviation: > ", token);
		
		String[] results = null;
		final String[] word = new String[] {token};
		
		if (token.length() > 0) {
			//find the correct index
			final char c = token.charAt(0);
			// Buckets are keyed by first character; mapCharToIndex gives c - '0', so only
			// characters from '0' up to MAX_CHAR - 1 above it are looked up and any other leading
			// character is treated as no abbreviation.
			final int idx = mapCharToIndex(c);

			if (idx >= 0 && idx < MAX_CHAR) {
				int newpos = 0;

				String[][] dict = getFastAbbreviations(idx);
				if (dict != null) {
					// Works only because each bucket was sorted with the same start comparator
					// that is used here.
					newpos = Arrays.binarySearch(dict, word, getStartComparator());
					if (newpos >= 0) {
						int l = dict[newpos].length;
						// Entry layout is {key, expansion...}; an empty first expansion produces
						// an empty result, which drops the token, unlike null, which keeps it.
						if (l > 0 && !dict[newpos][1].equals("")) {
							results = new String[l - 1];
							System.arraycopy(dict[newpos], 1, results, 0, l - 1);
						}						
						else {
							results = new String[0];
						}
					}
				}
			}
		}
		
		FfsLog.log(10, "AbbreviationDictionary:handleAbbreviation: < ", results);
		
		return results;
	}

	/**
	 * @param string
	 * @return
	 */
	private String[] handleEnd(final String token, final boolean isSliced) {
		
		final String[][][] currentFastEnds = getFastEnds(); 

		String[] ret = handleEndInternal(token, isSliced, currentFastEnds);

		return ret;
	}	
	
	
	
    /**
     * @param string
     * @return
     */
    public String handleEndNoSpecial(final String token, final boolean isSliced) {
        // Returns the first mapped form, or the token itself when no end matches, so callers
        // always get a non-null string.
        final String[] tokens = handleEndInternal(token, isSliced, fastEndsNoSpecial);
        String ret = "";
        if (tokens != null && tokens.length > 0) {
            ret = tokens[0];
        } else {
            ret = token;
        }
        return ret;
    }   
	
    /**
     * @param string
     * @param isSliced
     * @param inFastEnds
     * @return
     */
    private String[] handleEndInternal(final String token, final boolean isSliced,
    		final String[][][] inFastEnds) {
		FfsLog.log(10, "AbbreviationDictionary:handleEnd: > ", token);
		
		String[] results = null;

		final int tokenLen = token.length();
		
		if (tokenLen > 0) {
			// End buckets are keyed by the last character of the token.
			final char c = token.charAt(tokenLen - 1);
			final int idx = mapCharToIndex(c);
			
			if (idx >= 0 && idx < MAX_CHAR) {
				// loop thru the suffixes
				final String[][] dict = inFastEnds[idx];
				if (dict != null) {
					// Scans from the end of the sorted bucket backwards and takes the first match,
					// so ordering by the end comparator decides which suffix wins.
					for (int dictSize = dict.length, pos = dictSize - 1; pos >= 0; pos--) {
						final String[] dEntry = dict[pos];
						final int minLen = dEntry[1].length();
						final int matchLen = dEntry[0].length();
						// Entry layout is {suffix, minimum stem, replacement, extra tokens...}.
						// The stem length must be at least that of dEntry[1], and when sliced,
						// only entries with an empty minimum stem apply. Example: suffix "en" with
						// minimum stem "xx" needs a token of at least 4 characters.
						if ((!isSliced || minLen == 0) &&
								minLen + matchLen <= tokenLen &&
								token.endsWith(dEntry[0])) {
							
							// A null replacement marks the word as final and keeps it unchanged.
							if (dEntry[2] == null) {
								results = new String[1];
								results[0] = token;
								break;
							}
							String first = token.substring(0, tokenLen - matchLen) + dEntry[2];
							
							final int l = dict[pos].length;
							if (l > 0) {
								// The whole token was the suffix, so only the extra tokens from
								// index 3 on remain.
								if (first.length() == 0) {
									results = new String[l - 3];
									System.arraycopy(dict[pos], 3, results, 0, l - 3);
								} else {
									// Recurses on the stem, searching fastEnds including special
									// entries even when called for the no-special table. It passes
									// sliced = true when a minimum stem was required, so only
									// entries with an empty minimum stem may strip further.
									final String[] recurseResults = handleEnd(first, minLen > 0);
									if (recurseResults != null) {
										final int recurseLen = recurseResults.length;
										results = new String[l - 3 + recurseLen];
										System.arraycopy(recurseResults, 0, results, 0, recurseLen);
										System.arraycopy(dict[pos], 3, results, recurseLen, l - 3);
									} else {
										// With no deeper match, slot 2 is reused to hold the stem,
										// and the extra tokens follow it.
										results = new String[l - 2];
										System.arraycopy(dict[pos], 2, results, 0, l - 2);
										results[0] = first;
									}
								}
							}
							break;
						}
					}
				}
			}
		}

		FfsLog.log(10, "AbbreviationDictionary:handleEnd: < ", results);
		
		return results;
	}



	/**
	 * @param string
	 */
	private String handleInstring(final String token) {
		FfsLog.log(20, "AbbreviationDictionary:handleInstring: > ", token);
		
	    String result = token;
		char c = ' ';
		int idx = 0;
		boolean found = false;
		String[][] dict = null;
		// Sized at double the token length, which assumes a replacement is never more than twice
		// the length of the text it replaces in total.
		final char[] resultChars = new char[token.length() * 2];
		int resultLen = 0;
		int i = 0;
		int matchLen = 0;
		final int tokenLen = token.length();
		
		// Tokens of 1 or 2 characters are returned unchanged.
		if (tokenLen > 2) {
			for (i = 0; i < tokenLen; i++) {
				c = token.charAt(i);
				idx = mapCharToIndex(c);
				found = false;
				if (idx >= 0 && idx < MAX_CHAR) {
					dict = fastInstrings[idx];
					if (dict != null) {
				    	final int dictLen = dict.length;
					    for (int j = 0; j < dictLen; j++) {
					        // Takes the first entry in sorted order that matches at i, not the
					        // longest one.
					        if (token.startsWith(dict[j][0], i)) {
							matchLen = dict[j][0].length();
					        	found = true;
					        	// Minus one because the for loop increments i as well.
					        	i += matchLen - 1;
					        	final int repLen = dict[j][1].length();
					        	dict[j][1].getChars(0, repLen, resultChars, resultLen);
					        	resultLen += repLen;
						    	break;
						    }
					    }
					}
				}
				if (!found) {
				    resultChars[resultLen++] = c;
				}
			}
			result = new String(resultChars, 0, resultLen);
		}

		FfsLog.log(20, "AbbreviationDictionary:handleInstring: < ", result);
		
		return result;
	}

	/**
	 * @param string
	 */
	private void handleNewToken(final String token, final boolean isRecursive) {

		final String[] abbs = handleAbbreviation(token); 

		// Null means no abbreviation, and the token goes on to the suffix stage once. Words
		// produced in the recursive pass go straight to output, so expansions are not expanded
		// twice.
		if (abbs == null) {
			if (isRecursive) {
				addFinalToken(token);
			}
			else {
				handleNewTokenInternal(token);
			}
		}
		
		else {
			for (int i = 0, len = abbs.length; i < len; i++) {
				if (isRecursive) {
					addFinalToken(abbs[i]);
				}
				else {
					handleNewTokenInternal(abbs[i]);
				}
			}
		}
	}



	/**
	 * Resolves the suffixes of a token and adds the resulting tokens.
	 * @param token
	 */
	private void handleNewTokenInternal(final String token) {
		String[] ends = handleEnd(token, false);

		if (ends == null) {
			addFinalToken(token);
		}
		else {
			final int numberOfEnds = ends.length;
			
			if (numberOfEnds > 0) {
				// Only the stem goes back through abbreviation lookup; the trailing ends are
				// output as they are.
				handleNewToken(ends[0], true);
			}

			for (int j = 1; j < numberOfEnds; j++) {
				addFinalToken(ends[j]);
			}
		}
	}

	
	/**
	 * @param token
	 */
	private void handleToken(final String token) {
		final String[] handledTokens = getTokenHandler().handleToken(token); 
		
		if (handledTokens == null) {
			handleNewToken(token, false);
		}
		else {
			for (int i = 0, len = handledTokens.length; i < len; i++) {
				// Empty pieces from the token handler are dropped.
				if (handledTokens[i].length() > 0) {
					handleNewToken(handledTokens[i], false);
				}
			}
		}
	}

	/**
	 * Handles the token and appends the results, adjusted for grammar,
	 * to the given buffer.
	 * 
	 * @param token
	 * @param buffer
	 */
	public void handleToken(final String token, final StringBuilder buffer) {
		// Clearing the list is what routes addFinalToken into the buffer. Both fields are reused
		// per call, so an instance cannot serve two calls at once.
		setTokenList(null);
		setResultBuffer(buffer);

		handleNewToken(token, false);
	}

	/**
	 * @param string
	 */
	public void handleToken(final String token, final ArrayList<String> rawTokens) {
		setTokenList(rawTokens);
		setResultBuffer(null);

		handleToken(token);
	}
	
	private void initExceptions() {
		final DictionaryMapping dictMap = getDictionaryMapping();
		final String[] exStrings = dictMap.getExceptions();
		for (String element : exStrings) {
			exceptions.add(element);
		}
		
	}
	
	/**
	 * Initializes the dictionary of fast abbreviations
	 */
	private void initFastAbbreviation() {
		
		// General and special abbreviations share one table; entries with the same key keep
		// whichever the sort and binary search pick.
		final int abbSize = getDictionaryMapping().getAbbreviationMap().length;
		final int abbSpecialSize = getDictionaryMapping().getAbbreviationMapSpecial().length;
		final String[][] abbs = new String[abbSize 
		                                   + abbSpecialSize][];
		System.arraycopy(getDictionaryMapping().getAbbreviationMap(), 0, abbs, 0, abbSize);
		System.arraycopy(getDictionaryMapping().getAbbreviationMapSpecial(), 0, abbs, abbSize, abbSpecialSize);
		
		// if there exist abbs for the language
		if (abbs.length > 0) {
			// order the abbs
			Arrays.sort(abbs, getStartComparator());

			// retrieve the first letter and build the index
			final String[][][] fastAbbs = new String[MAX_CHAR][][];

			int i = 0;
			String[][] newArray = null;
			char c = ' ';
			char lastChar = ' ';

			int l = 0;
			int start = 0;
			int end = 0;
			final int arraySize = abbs.length;

			for (i = 0; i < arraySize; i++) {
				// Every key must be non-empty, or charAt(0) throws.
				c = abbs[i][0].charAt(0);

				// Starts a new bucket on each change of first character. The ' ' sentinel means a
				// key starting with a space would merge into the first bucket.
				if (c != lastChar) {
					end = i;

					if (end > 0) {
						l = end - start;
						newArray = new String[l][];

						System.arraycopy(abbs, start, newArray,
								0, l);

						// A first character outside '0' up to '0' + MAX_CHAR - 1 throws
						// ArrayIndexOutOfBoundsException while the dictionary is built.
						fastAbbs[mapCharToIndex(lastChar)] = newArray;

						start = i;
					}

					lastChar = c;
				}
			}

			l = arraySize - start;
			
			newArray = new String[l][];
			System.arraycopy(abbs, start, newArray, 0, l);
			fastAbbs[mapCharToIndex(lastChar)] = newArray;

			setFastAbbreviations(fastAbbs);
		}
	}
	
	/**
	 * Initializes the dictionary of fast suffixes
	 */
	private void initFastEnd() {
		final int endSize = getDictionaryMapping().getEndMap().length;
		final int endSpecialSize = getDictionaryMapping().getEndMapSpecial().length;
		final String[][] ends = new String[endSize + endSpecialSize][];
		System.arraycopy(getDictionaryMapping().getEndMap(), 0, ends, 0, endSize);
		System.arraycopy(getDictionaryMapping().getEndMapSpecial(), 0, ends, endSize, endSpecialSize);
		
		fastEnds = initFastEndInternal(ends);
	}
	
        /**
         * Initializes the private property fastEndsNoSpecial, killing all
         * traces of mappings which are marked special (with trailing $)
         */
        private void initFastEndNoSpecial() {
        	fastEndsNoSpecial = initFastEndInternal(getDictionaryMapping().getEndMap());
        }
         
	/**
	 * @param ends
	 */
	private String[][][] initFastEndInternal(String[][] ends) {
		String[][][] currentFastEnds = new String[MAX_CHAR][][];		

		// Sorts the passed array in place, so the DictionaryMapping arrays (getEndMap here) are
		// reordered.
		Arrays.sort(ends, getEndComparator());

		int i = 0;
		String[][] newArray = null;
		char c = ' ';
		char lastChar = ' ';

		int l = 0;
		int start = 0;
		int end = 0;
		int strlen = 0;
		final int arraySize = ends.length;
		
		if (arraySize > 0) {
			for (i = 0; i < arraySize; i++) {
			    strlen = ends[i][0].length();
			    c = ends[i][0].charAt(strlen - 1);

				if (c != lastChar) {
					end = i;

					if (end > 0) {
						l = end - start;
						newArray = new String[l][];

						System.arraycopy(ends, start, newArray,
								0, l);

						currentFastEnds[mapCharToIndex(lastChar)] = newArray;

						start = i;
					}

					lastChar = c;
				}
			}

			l = arraySize - start;
			newArray = new String[l][];
			System.arraycopy(ends, start, newArray, 0, l);
			currentFastEnds[mapCharToIndex(lastChar)] = newArray;
		} else {
			// Empty buckets rather than nulls, although lookups already allow null buckets.
			currentFastEnds = new String[MAX_CHAR][0][0];
		}
		return currentFastEnds;
	}

	/**
	 * Initializes the dictionary of fast instrings.
	 */
	private void initFastInstrings() {
		final String[][] instrings = getDictionaryMapping().getInstringMap();
		// Sorts the mapping's instring array in place.
		Arrays.sort(instrings, getStartComparator());
		
		final String[][][] fastinstrings = new String[MAX_CHAR][][];
		
		int i = 0;
		String[][] newArray = null;
		char c = ' ';
		char lastChar = ' ';
		
		int l = 0;
		int start = 0;
		int end = 0;
		final int arraySize = instrings.length;
		
		if (arraySize > 0) {
			for (i = 0; i < arraySize; i++) {
				c = instrings[i][0].charAt(0);
				
				if (c != lastChar) {
					end = i;
					
					if (end > 0) {
						l = end - start;
						newArray = new String[l][];
						
						System.arraycopy(instrings, start, newArray,
								0, l);
						
						fastinstrings[mapCharToIndex(lastChar)] = newArray;
						
						start = i;
					}
					
					lastChar = c;
				}
			}
			
			l = arraySize - start;
			newArray = new String[l][];
			System.arraycopy(instrings, start, newArray, 0, l);
			fastinstrings[mapCharToIndex(lastChar)]  = newArray;

			setFastInstrings(fastinstrings);
		} else {
			setFastInstrings(new String[MAX_CHAR][][]);
		}
	}

    /**
     * Creates a map of strings that are marked with $ sign and mapping it to
     * unique long numbers. This mapping (index) is used by the different calculation methods so that
     * it is possible e.g. to get the Nomen (N, N$) from a set int number of feature codes.
     *
     * @param abbStrings The strings array in which abbreviations and simple endings should be mapped.
     */
    private void initSpecialAbbreviations(String[][] abbStrings) {
        int arraySize = abbStrings.length;

        // A second call continues after the highest bit already assigned. Example: with values 1,
        // 2 and 4 present, the next bit is 8.
        long binary = 1;
        if (specialAbbreviationIndexMap.size() > 0) {
            Long maxBit = Collections.max(specialAbbreviationIndexMap.values());
            binary = maxBit << 1;
        }
        
        for (int i = 0; i < arraySize; i++) {
            final int len = abbStrings[i].length;
            for (int j = len - 1; j >= 0; j--) {
                String spec = abbStrings[i][j];
                // The value is first reduced by non-special end mappings, so inflected forms share
                // one bit.
                spec = handleEndNoSpecial(spec, false);
                // Empty values and values starting with '?' get no bit.
                if (!(spec.length() == 0 || spec.charAt(0) == '?')) {
                    long v = getSpecialAbbreviationIndex(spec);
                    if (v <= 0) {
                        specialAbbreviationIndexMap.put(spec, binary);
                        // After 63 shifts the bit reaches the sign bit, and the next shift gives
                        // 0, so more than 64 distinct specials would give colliding or 0 values.
                        binary <<= 1;
                    }
                }
            }
        }
    }
	/**
	 * @return
	 */
	public boolean isAllowUniqTestWordSplits() {
		return allowUniqTestWordSplits;
	}
	public static void main(String args[]) {
	}
	
	/**
	 * Maps the character to a numeric value.
	 * 
	 * @param c
	 * @return
	 */	
	private int mapCharToIndex(final char c) {
	    // Not bounds checked; callers compare the result against 0 and MAX_CHAR.
	    final int x = c - '0';
		return x;	
	}
	
	/**
	 * @param newAllowUniqTestWordSplits
	 */
	public void setAllowUniqTestWordSplits(boolean newAllowUniqTestWordSplits) {
		allowUniqTestWordSplits = newAllowUniqTestWordSplits;
	}
	
	/**
	 * @param newDictionaryMapping
	 *            The dictionaryMapping to set.
	 */
	private void setDictionaryMapping(DictionaryMapping newDictionaryMapping) {
		dictionaryMapping = newDictionaryMapping;
	}
	
	/**
	 * Sets the encoder for the language.
	 * 
	 * @param newEncoder The instance of the encoder to use.
	 */
	
	public void setEncoder(FfsEncoder newEncoder) {
	    encoder = newEncoder;
	}
	

	/**
	 * @param newEndComparator
	 */
	private void setEndComparator(Comparator<String[]> newEndComparator) {
		endComparator = newEndComparator;
	}

	/**
	 * @param newFastAbbreviations
	 */
	private void setFastAbbreviations(String[][][] newFastAbbreviations) {
		fastAbbreviations = newFastAbbreviations;
	}

	/**
	 * @param newFastInstrings
	 */
	private void setFastInstrings(String[][][] newFastInstrings) {
		fastInstrings = newFastInstrings;
	}

   	/**
	 * @param newLangInfo
	 */
	private void setLangInfo(LanguageInfo newLangInfo) {
	}

	/**
	 * @param newResultBuffer
	 */
	private void setResultBuffer(StringBuilder newResultBuffer) {
		resultBuffer = newResultBuffer;
	}

	/**
	 * @param newStartComparator
	 */
	private void setStartComparator(Comparator<String[]> newStartComparator) {
		startComparator = newStartComparator;
	}

	/**
	 * @param newTokenHandler
	 */
	private void setTokenHandler(TokenHandler newTokenHandler) {
		tokenHandler = newTokenHandler;
	}

	/**
	 * @param newTokenList
	 */
	private void setTokenList(ArrayList<String> newTokenList) {
		tokenList = newTokenList;
	}

	/**
	 * The startComparator is used in sorting and searching suffixes and
	 * abbreviations.
	 */
	private Comparator<String[]> startComparator;

	/**
	 * The endComparator is used in sorting and searching suffixes and
	 * abbreviations.
	 */
	private Comparator<String[]> endComparator;
	
	private FfsEncoder encoder;

	/**
	 * The list of suffixes and abbreviations.
	 */
	private DictionaryMapping dictionaryMapping;

	/*
	 * The dictionary of language specific abbreviations.
	 * String array.
	 */
	private String[][][] fastAbbreviations;

	/*
	 * The dictionary of language specific suffixes.
	 * String array.
	 */
	private String[][][] fastEnds;

	/*
         * Identical to fastEnds, but all end mappings in the array of lists are removed
         * which are marked with the trailing $ sign.
         */
        private String[][][] fastEndsNoSpecial;

	/*
	 * The dictionary of language specific instrings.
	 * String array.
	 */
	private String[][][] fastInstrings;

	/**
	 * The token handler which this spefic handler uses.
	 */
	private TokenHandler tokenHandler;

	/**
	 * The token list which this spefic handler uses.
	 */
	private ArrayList<String> tokenList;

	/**
	 * The result buffer for the final result of tokenization.
	 */
	private StringBuilder resultBuffer;

	/**
	 * Covers characters from '0' through '0' + 74.
	 */
	static final int MAX_CHAR = 75;

    public String getIdentityMatchId() {
        return identityMatchId;
    }

    public void setIdentityMatchId(String identityMatchId) {
        this.identityMatchId = identityMatchId;
    }
}
