/*
 * Tests with JUnit whether a SameWordsTest, built from the German occupations abbreviation
 * dictionary and token post-processor, judges two normalized token arrays identical, once with a
 * false and once with a true expectation.
 */
package main.test.com.genre;

import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.SameWordsTest;
import com.cr.compass.ffs.languages.de.DeLanguageInfo;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestSameWords {

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void compareCandidates() {
		LanguageInfo li = new DeLanguageInfo();
	
		SameWordsTest swt = new SameWordsTest(li.getAbbreviationDictionary(FfsDbType.OCCUPATIONS), li.getTokenPostProcessor());
		String[] s1 = { "sap|r3", "entwickler|entwicklerin" };
		// Shares no token or bar-joined form with s1, so the test expects false.
		String[] s2 = { "chefsteward" };
		boolean result = swt.isIdentical(s1, s2);
		boolean expected = false;
		
		Assert.assertTrue(result == expected);
		
	}
	
	@Test
	public void compareCandidates2() {
		LanguageInfo li = new DeLanguageInfo();
		
		SameWordsTest swt = new SameWordsTest(li.getAbbreviationDictionary(FfsDbType.OCCUPATIONS), li.getTokenPostProcessor());
		String[] s1 = { "sap|r3", "entwickler|entwicklerin" };
		// Keeps "sap|r3" but drops the "entwicklerin" form, yet the test expects true, so matching
		// one bar-joined form of a token is enough here.
		String[] s2 = { "sap|r3", "entwickler" };
		boolean result = swt.isIdentical(s1, s2);
		boolean expected = true;
		
		Assert.assertTrue(result == expected);
		
	}

}
