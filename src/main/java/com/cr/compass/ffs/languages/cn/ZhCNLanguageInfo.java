/*
 * Sets up the zh-CN language with a LatinEncoder and a DefaultTokenPostProcessor, and builds a new
 * abbreviation dictionary for each requested database type.
 */
package com.cr.compass.ffs.languages.cn;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class ZhCNLanguageInfo extends LanguageInfo {

    public ZhCNLanguageInfo() {
        super();
        encoder = new LatinEncoder();
        tokenPostProcessor = new DefaultTokenPostProcessor();
    }

    /**
     * Only DISORDERS gets the Chinese disorder mapping. OCCUPATIONS and every other type get a
     * dictionary built from DefaultAbbreviationMapping, so those two branches give the same setup.
     * Because the checks use ==, a null dbType also falls through to that default dictionary.
     */
    public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
        AbbreviationDictionary ret = null;
        if(dbType == FfsDbType.DISORDERS) {
          ret = new AbbreviationDictionary(this, new ZhCNDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
        }
        
        else if(dbType == FfsDbType.OCCUPATIONS) {
          ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
        }
        else {
          ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl()); 
        }
        return ret;
    }
}
