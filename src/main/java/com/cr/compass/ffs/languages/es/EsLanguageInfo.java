/*
 * Sets up Spanish processing with a Latin encoder and the default token post-processor, then
 * builds an AbbreviationDictionary per database type. Disorders get word splits switched on, and
 * occupations get an occupation-specific token handler and encoder.
 */
package com.cr.compass.ffs.languages.es;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.SameWordsTest;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class EsLanguageInfo extends LanguageInfo {
    public EsLanguageInfo() {
        encoder = new LatinEncoder();
        tokenPostProcessor = new DefaultTokenPostProcessor();
    }
    @Override
    public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
        AbbreviationDictionary ret = null;
        if (dbType == FfsDbType.DISORDERS) {
            ret = new AbbreviationDictionary(this, new EsDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
            // Only the disorder dictionary gets this flag.
            ret.setAllowUniqTestWordSplits(true);
        } else if (dbType == FfsDbType.OCCUPATIONS) {
            ret =  new AbbreviationDictionary(this, new EsOccupationAbbreviationMapping(), new EsOccTokenHandlerImpl());
            // Only the occupation dictionary has an encoder set on the dictionary itself.
            ret.setEncoder(new LatinEncoder());
        } else {
            ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
        }
        // Every branch assigns ret, so it is not null here, and every dictionary gets the same
        // identity match id.
        ret.setIdentityMatchId(SameWordsTest.name);
        return ret;
    }
}
