/*
 * Holds the language-dependent helpers, an encoder and a token post-processor, and maps a language
 * code to the matching LanguageInfo subclass. getLanguageInfo compares codes case-insensitively,
 * so "DE" and "de" both give DeLanguageInfo. Any other code, including null, gives a plain
 * LanguageInfo. Each call builds a new instance, so setter changes on one result do not reach
 * others.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.encoder.FfsEncoder;
import com.cr.compass.ffs.encoder.LatinEncoder;
import com.cr.compass.ffs.languages.cn.ZhCNLanguageInfo;
import com.cr.compass.ffs.languages.cn.ZhTWLanguageInfo;
import com.cr.compass.ffs.languages.de.DeLanguageInfo;
import com.cr.compass.ffs.languages.en.EnLanguageInfo;
import com.cr.compass.ffs.languages.es.EsLanguageInfo;
import com.cr.compass.ffs.languages.fr.FrLanguageInfo;
import com.cr.compass.ffs.languages.it.ItLanguageInfo;
import com.cr.compass.ffs.languages.iw.IwLanguageInfo;
import com.cr.compass.ffs.languages.ko.KoLanguageInfo;
import com.cr.compass.ffs.languages.nl.NlLanguageInfo;
import com.cr.compass.ffs.languages.pl.PlLanguageInfo;
import com.cr.compass.ffs.languages.ru.RuLanguageInfo;

/**
 * Class containing language related informations: language-dependent strings / classes
 *
 */
public class LanguageInfo {

	/**
	 * Field initialisers run before a subclass constructor body, so subclasses can replace these
	 * Latin and default helpers in their own constructors.
	 */
	protected FfsEncoder encoder = new LatinEncoder();
	protected TokenPostProcessor tokenPostProcessor = new DefaultTokenPostProcessor();

	/**
	 * A new dictionary is built on every call from this language info, the default mapping and the
	 * default token handler; dbType is not consulted here.
	 */
	public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) { 
		AbbreviationDictionary ret = new AbbreviationDictionary(this,
				new DefaultAbbreviationMapping(),
				new DefaultTokenHandlerImpl());

		return ret;
	}

	public FfsEncoder getEncoder() {
		return encoder;
	}
	
	public TokenPostProcessor getTokenPostProcessor() {
		return tokenPostProcessor;
	}
	
	public void setEncoder(FfsEncoder newEncoder) {
		encoder = newEncoder;
	}
	
	public void setTokenPostProcessor(TokenPostProcessor newTokenPostProcessor) {
		tokenPostProcessor = newTokenPostProcessor;
	}

	public static LanguageInfo getLanguageInfo(String language) {
		// A null language matches no branch, because equalsIgnoreCase(null) returns false, so it
		// ends in the default.
		LanguageInfo ret = new LanguageInfo(); // default
		
		if("de".equalsIgnoreCase(language)) {
			ret = new DeLanguageInfo();
		} else if ("en".equalsIgnoreCase(language)) {
			ret = new EnLanguageInfo();
		} else if ("zhCN".equalsIgnoreCase(language)) {
			ret = new ZhCNLanguageInfo();
		} else if ("zhTW".equalsIgnoreCase(language)) {
			ret = new ZhTWLanguageInfo();
		} else if ("ko".equalsIgnoreCase(language)) {
			ret = new KoLanguageInfo();
		} else if ("pl".equalsIgnoreCase(language)) {
			ret = new PlLanguageInfo();
		} else if ("iw".equalsIgnoreCase(language)) {
			ret = new IwLanguageInfo();
		} else if ("it".equalsIgnoreCase(language)) {
			ret = new ItLanguageInfo();
		} else if ("fr".equalsIgnoreCase(language)) {
			ret = new FrLanguageInfo();
		} else if ("ru".equalsIgnoreCase(language)) {
			ret = new RuLanguageInfo();
		} else if ("nl".equalsIgnoreCase(language)) {
			ret = new NlLanguageInfo();
		} else if ("es".equalsIgnoreCase(language)) {
			ret = new EsLanguageInfo();
		}
		else {
			ret = new LanguageInfo();
		}
		// Logs at level 10 the code and the chosen instance through its toString.
		FfsLog.log(10, "LanguangeInfo: lang " + language + " -> " + ret);
		return ret;
	}

}
