/*
 * Sets up the German language with a LatinEncoder and a DefaultTokenPostProcessor, and builds a
 * new abbreviation dictionary for each database type. The mapping, the token handler and the
 * encoder vary by type.
 */
package com.cr.compass.ffs.languages.de;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.SameWordsTest;
import com.cr.compass.ffs.encoder.LatinEncoder;
import com.cr.compass.ffs.encoder.LatinEncoderDeOcc;

 
public class DeLanguageInfo extends LanguageInfo {


  public DeLanguageInfo() {
    super();
    encoder = new LatinEncoder();
    tokenPostProcessor = new DefaultTokenPostProcessor();
  }

  public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType) {
    AbbreviationDictionary ret = null;
    if(dbType == FfsDbType.DISORDERS) {
      ret = new AbbreviationDictionary(this, new DeDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
      // Only the disorder dictionary turns on setAllowUniqTestWordSplits.
      ret.setAllowUniqTestWordSplits(true);
    }
    else if(dbType == FfsDbType.OCCUPATIONS) {
      ret = new AbbreviationDictionary(this, new DeOccupationAbbreviationMapping(), new DeOccTokenHandlerImpl());
      // The occupation dictionary gets its own LatinEncoderDeOcc, set on the dictionary itself,
      // along with the occupation mapping and DeOccTokenHandlerImpl.
      ret.setEncoder(new LatinEncoderDeOcc());
    }
    else {
      ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
      
    }

    // This runs after every branch, so each dictionary gets SameWordsTest.name as its identity
    // match id, including one built for a null dbType.
    ret.setIdentityMatchId(SameWordsTest.name);
    return ret;
  }
}
