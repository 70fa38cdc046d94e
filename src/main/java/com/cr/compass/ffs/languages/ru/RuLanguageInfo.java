/*
 * Supplies the Russian language settings, with a Latin encoder and the default token
 * post-processor set on the inherited fields. getAbbreviationDictionary builds a new dictionary on
 * each call, with a mapping chosen by database type.
 */
package com.cr.compass.ffs.languages.ru;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class RuLanguageInfo extends LanguageInfo {

	public RuLanguageInfo() {
		encoder = new LatinEncoder();
		tokenPostProcessor = new DefaultTokenPostProcessor(); 
	}

	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
		AbbreviationDictionary ret = null;
		// DISORDERS and OCCUPATIONS each get their own Russian mapping. Any other value, including
		// null, gets DefaultAbbreviationMapping.
		if (dbType == FfsDbType.DISORDERS) {
			ret = new AbbreviationDictionary(this, new RuDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
		} else if (dbType == FfsDbType.OCCUPATIONS) {
			ret = new AbbreviationDictionary(this, new RuOccupationAbbreviationMapping(), new DefaultTokenHandlerImpl());
		} else {
			ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
		}
		return ret;
	}
}
