/*
 * Same-words variant where tokens match only when exactly equal and replace leaves tokens
 * unrewritten, so in the main matching loop a match always removes whole tokens from both sides.
 */
package com.cr.compass.ffs;


public class StrictSameWordsTest extends SameWordsTest {
	public StrictSameWordsTest(
		AbbreviationDictionary abbreviations,
		TokenPostProcessor tokenPostProcessor) {
		super(abbreviations, tokenPostProcessor);

		name = "strictSameWords";
	}

	@Override
	protected boolean comparePredicate(String s1, String s2) {
		return s2.equals(s1);
	}

	@Override
	public String getId() {
		return name;
	}
	
	@Override
	protected String replace(String token) {
			return token;
	}
}
