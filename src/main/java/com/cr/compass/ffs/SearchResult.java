/*
 * Holds a search's candidate array and a count of unique results, and can narrow the candidates in
 * place by tech-code prefixes. filter parses a string of '+'-marked include prefixes and
 * '-'-marked exclude prefixes, then rebuilds the array with the remaining candidates in their
 * original order.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.external.ICandidate;
import com.cr.compass.ffs.external.IFfsData;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SearchResult {
	private int numberOfUnique = 0;
	private ICandidate[] candidates = null;

	public ICandidate[] getCandidates() {
		return candidates;
	}

	public int getNumberOfUnique() {
		return numberOfUnique;
	}

	public void setCandidates(ICandidate[] newCandidates) {
		candidates = newCandidates;
	}

	public void setNumberOfUnique(int newNumberOfUnique) {
		numberOfUnique = newNumberOfUnique;
	}

	/**
	 * Example: "+AB-ABC+CD" splits on '+' into "AB-ABC" and "CD". A piece's first '-' segment is
	 * an include unless the piece began with '-', and its other segments are excludes, giving
	 * includes AB, CD and exclude ABC. Then "ABX" stays while "ABCD" and "EF" go; excludes win
	 * over includes, with no includes only excludes apply, and a null tech code always stays.
	 */
	public void filter(String filter) {
		boolean  startsPositive = true;

    if (!checkFilter(filter)) return;

		StringTokenizer positiveTokens = new StringTokenizer(filter, "+");
		StringTokenizer negativeTokens = new StringTokenizer(filter, "-");
		String[]        positiveStrings;
		String[]        negativeStrings;
		String          tempToken;
		int             positiveCounter = 0;
		int             negativeCounter = 0;

		// Sized by counting pieces of the whole filter, enough for the prefixes each kind collects
		// below.
		positiveStrings = new String[positiveTokens.countTokens()];
		negativeStrings = new String[negativeTokens.countTokens()];

		while (positiveTokens.hasMoreElements()) {
			String aPositiveToken = positiveTokens.nextToken();
			startsPositive = true;

			if (aPositiveToken.startsWith("-"))
				startsPositive = false;

			negativeTokens = new StringTokenizer(aPositiveToken, "-");

			if ((negativeTokens.countTokens() > 0) && startsPositive) {
				tempToken = negativeTokens.nextToken();

				if (tempToken.length() > 0) {
					positiveStrings[positiveCounter] = tempToken;
					positiveCounter = positiveCounter + 1;
				}
			}

			while (negativeTokens.hasMoreElements()) {
				tempToken = negativeTokens.nextToken();

				if (tempToken.length() > 0) {
					negativeStrings[negativeCounter] = tempToken;
					negativeCounter = negativeCounter + 1;
				}
			}
		}

		int numberOfCandidates = candidates.length;
		int numberOfFilteredCandidates = 0;
		ArrayList<ICandidate> alFilteredCandidates = new ArrayList<ICandidate>();

		for (int i = 0; i < numberOfCandidates; i++) {
			IFfsData aCandidatesIFFsData = candidates[i].getData();

			if (aCandidatesIFFsData.getTechCode() != null) {
				String techCode = aCandidatesIFFsData.getTechCode();
				boolean passedNegativeCheck = true;

				for (int i1 = 0; i1 < negativeCounter; i1++)
					if (techCode.startsWith(negativeStrings[i1]))
						passedNegativeCheck = false;

				if (passedNegativeCheck)
					if (positiveCounter == 0) {
						numberOfFilteredCandidates = numberOfFilteredCandidates + 1;
						alFilteredCandidates.add(candidates[i]);
					} else {
						boolean passedPositiveCheck = false;

						for (int i1 = 0; i1 < positiveCounter; i1++)
							if (techCode.startsWith(positiveStrings[i1]))
								passedPositiveCheck = true;

						if (passedPositiveCheck) {
							numberOfFilteredCandidates = numberOfFilteredCandidates + 1;
							alFilteredCandidates.add(candidates[i]);
						}
					}
			} else {
				numberOfFilteredCandidates =
					numberOfFilteredCandidates + 1;
				alFilteredCandidates.add(candidates[i]);
			}
		}

		candidates = new ICandidate[numberOfFilteredCandidates];

		for (int i = 0; i < numberOfFilteredCandidates; i++)
			candidates[i] = alFilteredCandidates.get(i);
	}

	/**
	 * Accepts the empty string, which keeps every candidate, or a string longer than one character
	 * that starts with '+' or '-'; for anything else filter returns with the candidates untouched.
	 */
	private boolean checkFilter(String filter) {
    boolean ret = false;

    if (filter.length() == 0) {
    	ret = true;
    }
    else {
      if ((filter.length() > 1) && (filter.startsWith("+") || filter.startsWith("-"))) {
      	ret = true;
      }
    }

    return ret;
	}
}
