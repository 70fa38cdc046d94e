/*
 * Declares a contract that maps one token to an array of strings.
 */
package com.cr.compass.ffs;

interface TokenHandler
{
   public String[] handleToken(String token);
}
