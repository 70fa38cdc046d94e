/*
 * Returns every token from postProcess unchanged, so this post-processor removes no plural endings
 * and keeps no state.
 */
package com.cr.compass.ffs.languages.en;

import com.cr.compass.ffs.TokenPostProcessor;

class EnPluralRemovingTokenPostProcessor implements TokenPostProcessor {
    	  public EnPluralRemovingTokenPostProcessor() {
    	  }
    	  public String postProcess(String token) {    	  
	     	  return token;
    	  }
      }
