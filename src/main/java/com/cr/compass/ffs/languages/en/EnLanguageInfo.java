/*
 * Sets up English processing with a Latin encoder and a token post-processor. It builds an
 * AbbreviationDictionary whose word tables depend on the database type.
 */
package com.cr.compass.ffs.languages.en;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;

public class EnLanguageInfo extends LanguageInfo {
    public EnLanguageInfo() {
        encoder = new LatinEncoder();
        tokenPostProcessor = new EnPluralRemovingTokenPostProcessor();
    }
    @Override
    public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
        AbbreviationDictionary ret = null;
        // Each call builds a fresh dictionary and mapping; any type other than DISORDERS or
        // OCCUPATIONS, null included, falls through to DefaultAbbreviationMapping.
        if (dbType == FfsDbType.DISORDERS) {
            ret = new AbbreviationDictionary(this, new EnDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
        } else if (dbType == FfsDbType.OCCUPATIONS) {
            ret = new AbbreviationDictionary(this, new EnOccupationAbbreviationMapping(), new DefaultTokenHandlerImpl());
        } else {
            ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
        }
        return ret;
    }
}
