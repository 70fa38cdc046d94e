/*
 * Tests with JUnit that a StrictSameWordsTest, built from the Italian occupations abbreviation
 * dictionary and token post-processor, reports two token arrays as not identical.
 */
package main.test.com.genre;

import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.StrictSameWordsTest;
import com.cr.compass.ffs.languages.it.ItLanguageInfo;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestStrictSameWords {

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void compareCandidates() {
		LanguageInfo li = new ItLanguageInfo();

		StrictSameWordsTest sst = new StrictSameWordsTest(
				li.getAbbreviationDictionary(FfsDbType.OCCUPATIONS),
				li.getTokenPostProcessor());
		String[] normTokens1 = { "impiegato|impiegata", "commercio", "profilo",
				"b", "notai" };
		// Both arrays have five tokens and share the first four; they differ only in the last,
		// where "commercio" repeats a token in place of "notai", and the test expects that not to
		// count as identical.
		String[] normTokens2 = { "impiegato|impiegata", "commercio", "profilo",
				"b", "commercio" };
		boolean result = sst.isIdentical(normTokens1, normTokens2);
		boolean expected = false;

		Assert.assertTrue(result == expected);

	}

}
