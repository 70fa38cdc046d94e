package com.cr.compass.ffs;

import java.util.HashMap;
import java.util.StringTokenizer;

public abstract class OccTokenHandlerImpl implements TokenHandler {

	// cuts off the first matching suffix, if something remains
	String cutOffSuffix(String s) {
		String[] CUTOFF_SUFFIX_STRINGS = getCutoffSuffixStrings();

		String result = s;
		int strlen  = s.length();
		for (String suff : CUTOFF_SUFFIX_STRINGS) {
			int sufflen = suff.length();
			// Requires the word to be longer than the suffix, so a whole word is never cut down to
			// empty.
			if (strlen > sufflen && s.endsWith(suff)) {
				result = s.substring(0, s.length() - suff.length());
				break;
			}
		}
		return result;
	}
	
	/**
	 * Splits each string at '/', '(', ')' and '-', dropping the separators and empty pieces.
	 */
	private String[] fixSpecialCharacters(String[] result) {
		String specialString = "/()-";

		StringTokenizer[] tokenizers = new StringTokenizer[result.length];
		int count = 0;
		// first loop creates the subtokenizers
		for(int i = 0; i < result.length; i++) {
			String s = result[i];
			tokenizers[i] = new StringTokenizer(s, specialString);
			count += tokenizers[i].countTokens();
		}
		// second loop fills new array
		String[] ret = new String[count];
		count = 0;
		for(int i = 0; i < result.length; i++) {
			StringTokenizer st = tokenizers[i];			
			int nCount = st.countTokens();
			for(int n = 0; n < nCount; n++) {
				String s = (String) st.nextElement();
				ret[count++] = s; 
			}
		}
		
		return ret;
	}
	
	protected abstract String[] getCutoffSuffixStrings();

	protected abstract HashMap<String, String> getFemaleSuffixes();
	
	protected abstract String[][] getMaleFemSuffixes();
	
	/* (non-Javadoc)
	 * @see com.cr.compass.ffs.TokenHandler#handleToken(java.lang.String)
	 */
	public String[] handleToken(String inToken) {
		String token = inToken;
		HashMap<String,String> FEMALE_SUFFIXES = getFemaleSuffixes();
		String male = null;
		String female = null;
		String[] result = null;

		boolean alternative = true;
		int posAlternatives = -1;

		int tokenLen = token.length();
		int pos = 0;
		
		// Drops a leading '(' and, if no other '(' is left, a trailing ')'.
		if (tokenLen > 0) {
			if (token.charAt(0) == '(') {
				token = token.substring(1);
				tokenLen = token.length();
			}
			if (tokenLen > 0 && token.indexOf('(') < 0 && token.charAt(tokenLen - 1) == ')') {
				token = token.substring(0, tokenLen - 1);
				tokenLen = token.length();
			}
		}
		// Records the first '/'; a second '/' means the token is not treated as a male/female
		// alternative.
		for(; (pos = token.indexOf('/', pos)) >= 0; pos++) {
			if (posAlternatives >= 0) {
				alternative = false;
				break;
			}
			posAlternatives = pos;
		}
		// No '/' or a leading '/': only a female suffix in trailing parentheses is removed, e.g.
		// "x(y)" becomes "x" when "y" is a known suffix.
		if (alternative && (posAlternatives <= 0 || posAlternatives == tokenLen)) {
			alternative = false;
			int pOpen = token.indexOf('(');
			int pClose = token.indexOf(')');
			if (pClose == tokenLen - 1 && pOpen > 0) {
				String testStr = token.substring(pOpen + 1, pClose);
				if (FEMALE_SUFFIXES.containsKey(testStr)) {
					token = token.substring(0, pOpen);
					tokenLen = token.length();
				}
			}
		}
		if (alternative && tokenLen > posAlternatives + 1) {
			if (token.charAt(posAlternatives + 1) == '-') {
				// handle cases with alternatives male/female, female in parentheses
				//	token1/-token2 oder
				// es gibt Sonderzeichen, die nur maennlich nachgestellt werden, z.B.
				// AFZ 1/-Ø - der Teil nach dem Alternativzeichen is aber nur der weibliche Zusatz
				// EAD 10/D, -A/i - der Teil vor der Alternative ist nur der maennliche Zusatz
				//	target2withTarget1Word-token1
				// wobei token2 eventuell noch Zusaetze brauch, z.B.
				//	einzige Wurzel:	Gebr.../-Th: Gebr.../-Th. | Gebrüder/-Thomas
				// Anmerkung: nicht allgemein korrekt, es ist im Prinzip nur korrekt,
				// die Alternative als einzelnes Wort zu behandeln, das aber muesste noch
				// positionell klar gemacht werden, das mach ich vorerst mal nicht
				
				String tokenText = token;
				if (token.charAt(tokenLen - 1) == ')') {
					token = token.substring(0, tokenLen - 1);
					tokenLen = token.length();
				}
				if (token.charAt(0) == '(') {
					token = token.substring(1, tokenLen - 1);
					tokenLen = token.length();
				}
				// The position is taken from the trimmed token but used on tokenText, so both
				// match only when nothing was trimmed before the '/'.
				posAlternatives = token.indexOf('/');
				male = tokenText.substring(0, posAlternatives);
				female = tokenText.substring(posAlternatives + 2);
				
				// check male/female cases
				String[][] MALE_FEM_SUFFIXES = getMaleFemSuffixes();
				for (String[] element : MALE_FEM_SUFFIXES) {
					String femCand = element[1];
					if (female.endsWith(femCand)) {
						int femLen = female.length();
						int candLen = femCand.length();
						// Example: "Lehrerin" with pair ("er","erin") leaves a common part "Lehr",
						// which is then checked against the end of the male form.
						String mwcommon = female.substring(0, femLen - candLen);
						String maleCand = element[0];
						int maleLen = male.length();
						String commonMale = mwcommon + maleCand;
						if (male.endsWith(commonMale)) {
							int commonMaleLen = commonMale.length();
							String base = male.substring(0, maleLen - commonMaleLen);
							female = base + female;
							break;
						}
					}
				}
			} else if (token.charAt(tokenLen - 1) == ')') {
				// Form "pre(a/b)": gives "prea" and "preb".
				int openPos = token.lastIndexOf('(');
				if (openPos >= 0 && openPos <= posAlternatives) {
					male = token.substring(0, openPos) + token.substring(openPos + 1, posAlternatives);
					female = token.substring(0, openPos) + token.substring(posAlternatives + 1, tokenLen - 1);
				} else {
					alternative = false;
				}
			} else {
				male = token.substring(0, posAlternatives);
				String femSuffix = token.substring(posAlternatives + 1);
				// A known female suffix is added to the last sub-token, giving "male|male" plus
				// the suffix.
				if (FEMALE_SUFFIXES.containsKey(femSuffix)) {
					result = new String[1];
					result[0] = male;
					result = fixSpecialCharacters(result);
					int maleLen = result.length;
					male = result[maleLen - 1];
					result[maleLen - 1] = male + '|' + male + token.substring(posAlternatives + 1);
					alternative = false;
				} else {
					female = femSuffix;
				}
			}
			// Alternatives are joined with '|' into a single entry.
			if (alternative) {
				result = new String[1];
				result[0] = male + '|' + female;
			}
		}
		if (result == null) {
			result = new String[1];
			result[0] = token;
		}

		result = fixSpecialCharacters(result);

		return result;
	}


}
