package com.cr.compass.ffs;

/**
 * Default implementation for post processing of tokens
 * 
 * 
 */
public class DefaultTokenPostProcessor implements TokenPostProcessor {

    /**
     * Sole constructor
     * 
     */
    public DefaultTokenPostProcessor() {
        super();
    }

    /**
     * @see com.cr.compass.ffs.TokenPostProcessor#postProcess(java.lang.String)
     * 
     */
    public String postProcess(String token) {
        // Passes tokens through unchanged.
        return token;
    }

}
