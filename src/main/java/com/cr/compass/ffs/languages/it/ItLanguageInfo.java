/*
 * Supplies the Italian settings. The constructor sets the inherited encoder and token
 * post-processor, and getAbbreviationDictionary builds a new AbbreviationDictionary on each call,
 * choosing the word tables and token handler by database type.
 */
package com.cr.compass.ffs.languages.it;

import com.cr.compass.ffs.AbbreviationDictionary;
import com.cr.compass.ffs.DefaultAbbreviationMapping;
import com.cr.compass.ffs.DefaultTokenHandlerImpl;
import com.cr.compass.ffs.DefaultTokenPostProcessor;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.LanguageInfo;
import com.cr.compass.ffs.encoder.LatinEncoder;
import com.cr.compass.ffs.encoder.LatinEncoderDeOcc;

public class ItLanguageInfo extends LanguageInfo
{
   public ItLanguageInfo()
   {
      encoder = new LatinEncoder();
      tokenPostProcessor = new DefaultTokenPostProcessor();
   }

   @Override
   public AbbreviationDictionary getAbbreviationDictionary(FfsDbType dbType)
   {
      // Every branch assigns ret, so this initial null is never returned; a null dbType fails both
      // == tests and gets the default tables.
      AbbreviationDictionary ret = null;
      if (dbType == FfsDbType.DISORDERS)
      {
         ret = new AbbreviationDictionary(this, new ItDisorderAbbreviationMapping(), new DefaultTokenHandlerImpl());
      }
      else if (dbType == FfsDbType.OCCUPATIONS)
      {
         ret = new AbbreviationDictionary(this, new ItOccupationAbbreviationMapping(), new ItOccTokenHandlerImpl());
         ret.setEncoder(new LatinEncoderDeOcc());
      }
      else
      {
         ret = new AbbreviationDictionary(this, new DefaultAbbreviationMapping(), new DefaultTokenHandlerImpl());
      }
      return ret;
   }

}
