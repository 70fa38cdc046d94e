package com.cr.compass.ffs;

import java.util.List;

/**
 * A single text token; its text becomes the added result.
 */
class AtomicToken extends FfsToken {
	
	/**
	 * The text presentation of this token.
	 */
	private String text;
	
	/**
	 * Constructor
	 */
	public AtomicToken(final String newText) {
		super();
		
		setText(newText);
	}

	/**
	 * Adds this token to the result list
	 */
	@Override
	protected void addToResults(final List<List<String>> result) {
		addTextToResults(result, getText());
	}
	
	/**
	 * @return
	 */
	public String getText() {
		return text;
	}

	/**
	 * Set the text to this token
	 * 
	 * @param newText
	 */
	public void setText(final String newText) {
		text = newText;
	}

	/**
	 * Returns the qssToken as a string.
	 */
	@Override
	public String toString() {
		// Underscores mark the token's bounds; the rest of the chain is appended after it.
		String resString = "_" + text + "_";
		
		if (getNext() != null) {
			resString = resString + getNext().toString();
		}
		
		return resString;
	}
}
