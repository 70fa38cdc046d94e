/*
 * Sets up a language by filling the inherited encoder and token post-processor fields in its
 * constructor. It builds an AbbreviationDictionary for whichever database type is asked for.
 * DISORDERS gets this package's mapping; OCCUPATIONS and every other type get
 * DefaultAbbreviationMapping. Every call creates a new dictionary and handler.
 */
package com.cr.compass.ffs.languages.ko;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class KoLanguageInfo extends LanguageInfo {

	public KoLanguageInfo() {
		encoder = new LatinEncoder();
		tokenPostProcessor = new DefaultTokenPostProcessor();
	}

	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
		AbbreviationDictionary ret = null;
		// A null dbType fails both comparisons and takes the final branch.
		if (dbType == FfsDbType.DISORDERS) {
			ret = new AbbreviationDictionary(this,
					new KoDisorderAbbreviationMapping(),
					new DefaultTokenHandlerImpl());
		} else if (dbType == FfsDbType.OCCUPATIONS) {
			ret = new AbbreviationDictionary(this,
					new DefaultAbbreviationMapping(),
					new DefaultTokenHandlerImpl());
		} else {
			ret = new AbbreviationDictionary(this,
					new DefaultAbbreviationMapping(),
					new DefaultTokenHandlerImpl());
		}
		// A new dictionary is built on each call, so callers who want reuse must keep the result
		// themselves.
		return ret;
	}
}
