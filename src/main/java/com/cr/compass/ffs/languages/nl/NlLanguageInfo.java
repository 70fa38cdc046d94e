/*
 * Sets up a language by setting the inherited encoder and token post-processor in its constructor.
 * It builds a new AbbreviationDictionary on each request. DISORDERS gets this package's disorder
 * mapping. OCCUPATIONS gets this package's occupation mapping and handler, plus its own encoder.
 * Any other type gets the defaults.
 */
package com.cr.compass.ffs.languages.nl;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;
import com.cr.compass.ffs.encoder.LatinEncoderDeOcc;

public class NlLanguageInfo extends LanguageInfo {

	public NlLanguageInfo() {
		encoder = new LatinEncoder();
		tokenPostProcessor = new DefaultTokenPostProcessor();
	}

	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
		AbbreviationDictionary ret = null;
		// A null dbType matches neither branch and gets the default dictionary.
		if (dbType == FfsDbType.DISORDERS) {
			ret = new AbbreviationDictionary(this,
					new NlDisorderAbbreviationMapping(),
					new DefaultTokenHandlerImpl());
		} else if (dbType == FfsDbType.OCCUPATIONS) {
			// The occupation handler subclass is paired with the occupation mapping here; no other
			// branch uses it.
			ret = new AbbreviationDictionary(this,
					new NlOccupationAbbreviationMapping(),
					new NlOccTokenHandlerImpl());
			// occupations use their own encoder
			ret.setEncoder(new LatinEncoderDeOcc());
		} else {
			ret = new AbbreviationDictionary(this,
					new DefaultAbbreviationMapping(),
					new DefaultTokenHandlerImpl());
		}
		return ret;
	}
}
