/*
 * Checks that a Preprocessor, built from an FfsControl carrying a language and a dictionary type,
 * turns raw text into normalized tokens for several scripts, and that the occupation dictionary's
 * encoder keeps the slash.
 */
package com.cr.compass.ffs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The encoding path as Searcher builds it: LanguageInfo, its dictionary's encoder, normalize.
 */
public class PreprocessorEncodingTest {

	/**
	 * Joins the tokens with blanks; the expected strings show the list opens with "<", closes with
	 * ">", is in lower case and drops commas.
	 */
	private static String normalize(String language, FfsDbType dbType, String text) throws FfsException {
		FfsControl ctrl = new FfsControl();
		ctrl.setLanguage(language);
		ctrl.setDbType(dbType);
		return String.join(" ", new Preprocessor(ctrl).normalize(text, false));
	}

	@Test
	public void encodesEachLanguageToLowerCaseTokens() throws FfsException {
		FfsDbType d = FfsDbType.DISORDERS;
		assertEquals("< boesartige entzuendung vergroessert >", normalize("de", d, "Bösartige Entzündung, VERGRÖSSERT"));
		assertEquals("< tumeur cancereuse >", normalize("fr", d, "Tumeur cancéreuse"));
		assertEquals("< nowotwor zlosliwy >", normalize("pl", d, "Nowotwór złośliwy"));
		assertEquals("< rak shchitovidnoj zhelezy >", normalize("ru", d, "Рак щитовидной железы"));
		assertEquals("< xrtn mclh >", normalize("iw", d, "סרטן מחלה"));
		// 乳 from LatinEncoder20000, 肿 from LatinEncoder30000
		assertEquals("< ru3 zhong3 >", normalize("zhCN", d, "乳 肿"));
		assertEquals("< jilbyeong agseong >", normalize("ko", d, "질병 악성"));
	}

	@Test
	public void occupationEncoderKeepsSlash() throws FfsException {
		FfsControl ctrl = new FfsControl();
		ctrl.setLanguage("de");
		ctrl.setDbType(FfsDbType.OCCUPATIONS);
		Preprocessor prep = new Preprocessor(ctrl);
		// Checks the encoder alone, then the full normalize path, in which "Kaufmann/-frau" stays
		// one token with '/' and '-' kept.
		assertEquals("/", prep.getEncoder().encode('/'));
		assertEquals(Arrays.asList("<", "kaufmann/-frau", ">"), prep.normalize("Kaufmann/-frau", false));
	}
}
