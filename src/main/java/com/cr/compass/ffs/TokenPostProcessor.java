package com.cr.compass.ffs;

/**
 * A class implementing the {@code TokenPostProcessor} interface must be able
 * to postprocess tokens.
 */
public interface TokenPostProcessor
{
   /**
    * Create a new token from given input token {@code in}.
    * This step may e.g. consist in removing not relevant characters.
    * <br>The input {@code in} remains unchanged.
    * <br>The output may be {@code null}.
    * 
    * @param in String to be processed
    * 
    * @return the processed token or {@code null}
    */
   public String postProcess(String in);
}
