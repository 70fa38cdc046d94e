/*
 * Builds lists of strings from a singly linked chain of tokens. getResults starts with one empty
 * list and walks the chain in order through the next links, letting each token add its part
 * through addToResults. The lists therefore grow left to right along the chain. The walk ends at
 * the first token whose next is null.
 */
package com.cr.compass.ffs;

import java.util.ArrayList;
import java.util.List;

abstract class FfsToken {

	private FfsToken next = null;
	static final String BEGIN_TOKEN = "<";
	static final String END_TOKEN = ">";

	/**
	 * Appends the same text to every list built so far, so a fixed piece of text extends each of
	 * them.
	 */
	protected void addTextToResults(List<List<String>> result, String s) {
		for (int i = result.size() - 1; i >= 0; i--) {
			result.get(i).add(s);
		}
	}

	/**
	 * Recurses to the last token and attaches newNext there, so the chain must end in a null next
	 * for this to stop.
	 */
	protected void addToChain(FfsToken newNext) {
		if (getNext() == null) {
			setNext(newNext);
		} else {
			getNext().addToChain(newNext);
		}
	}

	protected abstract void addToResults(List<List<String>> result);

	public FfsToken getNext() {
		return next;
	}

	public List<List<String>> getResults() {
		List<List<String>> result = new ArrayList<List<String>>();
		List<String> strings = new ArrayList<String>();
		result.add(strings);
		FfsToken token = this;
		while (token != null) {
			token.addToResults(result);
			token = token.getNext();
		}
		return result;
	}

	/**
	 * setNext replaces exactly one link, so the same token objects are rewired into several chains
	 * in turn, and the last call resets end.
	 */
	public static void main(String[] args) {
		List<List<String>> result = null;
		AtomicToken start = new AtomicToken("Start");
		AtomicToken a1 = new AtomicToken("Aeins");
		AtomicToken a2 = new AtomicToken("Azwei");
		AtomicToken a3 = new AtomicToken("Adrei");
		AtomicToken end = new AtomicToken("End");
		FfsToken[] alts = { a1, a2, a3 };
		AlternativesToken alt = new AlternativesToken(alts);
		// Start + (Aeins | Azwei | Adrei) + End
		start.setNext(alt);
		alt.setNext(end);
		result = start.getResults();
		System.out.println(result);
		// Start + End
		start.setNext(end);
		result = start.getResults();
		System.out.println(result);
		// (Aeins | Azwei | Adrei) + Start + End
		alt.setNext(start);
		start.setNext(end);
		result = alt.getResults();
		System.out.println(result);
		// Start + End + (Aeins | Azwei | Adrei)
		start.setNext(end);
		end.setNext(alt);
		alt.setNext(null);
		result = start.getResults();
		System.out.println(result);
		end.setNext(null);
	}

	public void setNext(FfsToken newNext) {
		next = newNext;
	}

}
