/*
 * Sets up a language by filling the inherited encoder and token post-processor fields in its
 * constructor. It builds an AbbreviationDictionary for whichever database type is asked for. Only
 * DISORDERS gets this package's mapping; every other type gets DefaultAbbreviationMapping. Each
 * call creates a new dictionary and handler.
 */
package com.cr.compass.ffs.languages.iw;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class IwLanguageInfo extends LanguageInfo {

	public IwLanguageInfo() {
		encoder = new LatinEncoder();
		tokenPostProcessor = new DefaultTokenPostProcessor();
	}

	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
		AbbreviationDictionary ret = null;
		// A null dbType matches neither comparison and falls through to the default branch without
		// throwing.
		if (dbType == FfsDbType.DISORDERS) {
			ret = new AbbreviationDictionary(this,
					new IwDisorderAbbreviationMapping(),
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
		// Nothing is cached, so two calls with the same type return separate dictionary objects.
		return ret;
	}
}
