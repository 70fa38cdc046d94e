/*
 * Supplies the Polish language settings. The constructor sets the inherited encoder to a Latin
 * encoder and sets the default token post-processor. Each call to getAbbreviationDictionary builds
 * a new dictionary, choosing its word mapping by database type.
 */
package com.cr.compass.ffs.languages.pl;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class PlLanguageInfo extends LanguageInfo {

	public PlLanguageInfo() {
		encoder = new LatinEncoder();
		tokenPostProcessor = new DefaultTokenPostProcessor(); 
	}

	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
		AbbreviationDictionary ret = null;
		// Only DISORDERS gets the Polish mapping. OCCUPATIONS and any other value, including null,
		// fall through to DefaultAbbreviationMapping, because the identity checks simply fail.
		if (dbType == FfsDbType.DISORDERS) {
			ret = new AbbreviationDictionary(this, new PlDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
		} else if (dbType == FfsDbType.OCCUPATIONS) {
			ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
		} else {
			ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
		}
		return ret;
	}
}
