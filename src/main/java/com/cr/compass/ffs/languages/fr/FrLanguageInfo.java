/*
 * Supplies the French settings. The constructor sets the inherited encoder and token
 * post-processor, and getAbbreviationDictionary builds a new AbbreviationDictionary on every call,
 * choosing its word tables and token handler by database type.
 */
package com.cr.compass.ffs.languages.fr;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;
import com.cr.compass.ffs.encoder.LatinEncoderDeOcc;

public class FrLanguageInfo extends LanguageInfo
{
   public FrLanguageInfo()
   {
      encoder = new LatinEncoder();
      tokenPostProcessor = new DefaultTokenPostProcessor();
   }

   @Override
   public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType)
   {
      AbbreviationDictionary ret = null;
      if (dbType == FfsDbType.DISORDERS)
      {
         ret = new AbbreviationDictionary(this, new FrDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
      }
      else if (dbType == FfsDbType.OCCUPATIONS)
      {
         ret = new AbbreviationDictionary(this, new FrOccupationAbbreviationMapping(), new FrOccTokenHandlerImpl());
         // Only the occupations branch replaces the dictionary's encoder; a null dbType fails both
         // == tests, so it lands in the default branch like any other type.
         ret.setEncoder(new LatinEncoderDeOcc());
      }
      else
      {
         ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
      }
      return ret;
   }

}
