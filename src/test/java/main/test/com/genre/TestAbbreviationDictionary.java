/*
 * Checks with JUnit the German abbreviation dictionary for the disorders database type, passing
 * six tokens to handleAbbreviation and comparing each returned array with a fixed expectation.
 */
package main.test.com.genre;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.languages.de.DeLanguageInfo;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestAbbreviationDictionary {

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void abbreviation() {
		LanguageInfo li = new DeLanguageInfo();
		
		AbbreviationDictionary abb = li.getAbbreviationDictionary(FfsDbType.DISORDERS);
		String[] abbs1 = abb.handleAbbreviation("mit");
		String[] abbs2 = abb.handleAbbreviation("op");
		String[] abbs3 = abb.handleAbbreviation("");
		String[] abbs4 = abb.handleAbbreviation("/&");
		String[] abbs5 = abb.handleAbbreviation("m");
		String[] abbs6 = abb.handleAbbreviation("beider");
		
		String[] operat = { "operat" };

		// assertArrayEquals tells an empty array from null, so these lines pin three outcomes: an
		// empty array for "mit" and "m", the one-element {"operat"} for "op", and null for the
		// empty, "/&" and "beider" inputs.
		Assert.assertArrayEquals(new String[] {}, abbs1);
		Assert.assertArrayEquals(operat, abbs2);
		Assert.assertArrayEquals(null, abbs3);
		Assert.assertArrayEquals(null, abbs4);
		Assert.assertArrayEquals(new String[]{}, abbs5);
		Assert.assertArrayEquals(null, abbs6);
	}

}
