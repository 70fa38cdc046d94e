package com.cr.compass.ffs;

/**
 * Default implementation for handling missing tokens in the dictionary 
 * 
 * 
 */
public class DefaultTokenHandlerImpl implements TokenHandler {

    /**
     * Sole constructor
     * 
     */
    public DefaultTokenHandlerImpl() {
        super();
    }

    /**
     * @see com.cr.compass.ffs.TokenHandler#handleToken(java.lang.String)
     * 
     */
    public String[] handleToken(String token) {
        // Returning null signals that no replacement tokens are offered for the missing token.
        return null;
    }

}
