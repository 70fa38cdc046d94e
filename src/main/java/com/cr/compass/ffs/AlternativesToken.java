/*
 * Holds a set of interchangeable FfsTokens and fans out result lists so that each existing result
 * row is continued once per alternative. The two-token constructor merges its arguments into one
 * flat array, so nested alternatives never occur. addToResults gathers the alternatives' own
 * result rows through handleAlternatives, then extends every existing row with the first gathered
 * row and appends a copy of the row for each further one. The string form brackets the
 * alternatives and then prints the chained next token.
 */
package com.cr.compass.ffs;

import java.util.ArrayList;
import java.util.List;

class AlternativesToken extends FfsToken {
	
	/**
	 * The alternatives of this AlternativesToken
	 */
	private FfsToken[] alternatives = null;
	
	/**
	 * Constructor
	 */
	public AlternativesToken(final FfsToken[] newAlternatives) {
		super();
		
		setAlternatives(newAlternatives);
	}

	/**
	 * Constructor 
	 */
	public AlternativesToken(
			final FfsToken token1, 
			final FfsToken token2) {
		// Each argument must be an AtomicToken or an AlternativesToken, because any argument that
		// is not atomic is cast to AlternativesToken.
		super();		

		final boolean atomic1 = token1 instanceof AtomicToken;
		final boolean atomic2 = token2 instanceof AtomicToken;

		FfsToken[] newAlternatives = null;
		
		// both tokens are atomic
		if (atomic1 && atomic2) {
			newAlternatives = new FfsToken[2];
			newAlternatives[0] = token1;
			newAlternatives[1] = token2;
		}
		
		// both tokens are alternatives
		else if (!atomic1 && !atomic2) {
			final FfsToken[] alt1 = ((AlternativesToken)token1).getAlternatives();
			final FfsToken[] alt2 = ((AlternativesToken)token2).getAlternatives();
			
			// Two alternative sets are flattened in argument order: the first token's entries come
			// first, then the second token's.
			newAlternatives = new FfsToken[alt1.length + alt2.length];
			System.arraycopy(alt1, 0, newAlternatives, 0, alt1.length);
			System.arraycopy(alt2, 0, newAlternatives, alt1.length, alt2.length);
		}
		
		else {

		    FfsToken[] alt = null;
		    AtomicToken atom = null;
		    
			if (atomic1) {
				alt = ((AlternativesToken)token2).getAlternatives();
				atom = (AtomicToken)token1;
			}
			else {
				alt = ((AlternativesToken)token1).getAlternatives();
				atom = (AtomicToken)token2;
			}

			// The atom always goes first, whatever the argument order; for example, (alternatives
			// [a, b], atom c) gives [c, a, b].
			newAlternatives = new FfsToken[alt.length + 1];
			newAlternatives[0] = atom;
			System.arraycopy(alt, 0, newAlternatives, 1, alt.length);
		}

		setAlternatives(newAlternatives);
	}	




	/**
	 * Adds this token to the result list
	 */
	@Override
	public void addToResults(final List<List<String>> result) {
		final List<List<String>> newResults = handleAlternatives();

		// Rows are walked backwards so that copies appended at the end are not fanned out again.
		// For example, result [[x]] with gathered rows [[a], [b]] becomes [[x, a], [x, b]]. When
		// result is not empty, the gathered rows must not be empty, or get(0) fails.
		for (int j = result.size() - 1; j >= 0; j--) {
			final List<String> r = result.get(j);
			for (int i = newResults.size() - 1; i > 0; i--) {
				final List<String> rCopy = new ArrayList<String>();
				rCopy.addAll(r);
				rCopy.addAll(newResults.get(i));
				
				result.add(rCopy);
			}
			
			r.addAll(newResults.get(0));
		}
	
	}

	/**
	 * Adds this token to the result list
	 */
	@Deprecated
	public void addToResultsold(final List<List<List<String>>> result) {
		
		for (int j = result.size() - 1; j >= 0; j--) {
			final List<List<String>> r = result.get(j);
			final FfsToken[] alts = getAlternatives();
			for (int i = alts.length - 1; i > 0; i--) {
				final List<List<String>> rCopy = new ArrayList<List<String>>();
				rCopy.addAll(r);
				alts[i].addToResults(rCopy);
				result.add(rCopy);
			}
			
			alternatives[0].addToResults(r);
		}
	}

	/**
	* @return
	*/
	public FfsToken[] getAlternatives() {
		return alternatives;
	}

	/**
	* Handles the alternatives of this token.
	 */
	public List<List<String>>  handleAlternatives() {
		final List<List<String>> totalResults = new ArrayList<List<String>>();
		
		final FfsToken[] alts = getAlternatives();
		
		// Walking backwards puts the last alternative's rows first, so that alternative supplies
		// row 0 in addToResults.
		for (int i = alts.length - 1; i >= 0; i--) {
			final List<List<String>> results = alts[i].getResults();
			totalResults.addAll(results);
		}
		return totalResults;
	}
	
	/**
	 * Handles the alternatives of this token.
	 */
	public void handleAlternatives(final List<List<List<String>>> result) {
		
		for (int j = result.size() - 1; j >= 0; j--) {
			final List<List<String>> r = result.get(j);
			final FfsToken[] alts = getAlternatives();
			// Alternative 0 extends the original row; each other alternative extends its own copy,
			// which is appended to result.
			for (int i = alts.length - 1; i > 0; i--) {
				final List<List<String>> rCopy = new ArrayList<List<String>>();
				rCopy.addAll(r);
				alts[i].addToResults(rCopy);
				result.add(rCopy);
			}

			alternatives[0].addToResults(r);
		}
	}

	/**
	 * @param newAlternatives
	 *            The alternatives to set.
	 */
	public void setAlternatives(FfsToken[] newAlternatives) {
		alternatives = newAlternatives;
	}
	
	/**
	 * Returns the qssToken as a string.
	 */
	@Override
	public String toString() {
		String resString = "";
		String altString = "";
		
		for(FfsToken element : alternatives) {
			altString = altString + "-" + element.toString();
		}
		// Two atomic alternatives a and b give "|>-_a_-_b_<|", followed by the next token's
		// string.
		resString = "|>" + altString + "<|";
		
		if (getNext() != null) {
			resString = resString + getNext().toString();
		}
		
		return resString;
	}
}
