package com.cr.compass.ffs;

/**
 * Helper class to store the candidate information.
 * The candidate information is stored as an array of strings (tokens) and as
 * an array of triple features.
 */
public class CandidateAlternativeInfo {

    /**
     * Presumably parallel to tokenArray, but nothing here enforces equal lengths.
     */
    private TripleFeature[] tripleFeatures;
    private String[] tokenArray;

    /**
     * Returns the tokenArray.
     * @return The tokenArray.
     */
    public String[] getTokenArray() {
        return tokenArray;
    }
    
    /**
     * Returns the tripleFeatures.
     * @return All triple features.
     */
    public TripleFeature[] getTripleFeatures() {
        return this.tripleFeatures;
    }

    /**
     * Sets the tokenArray.
     * @param newTokenArray The tokenArray to set.
     */
    public void setTokenArray(final String[] newTokenArray) {
        this.tokenArray = newTokenArray;
    }
    /**
     * Sets the tripleFeatures.
     * @param newTripleFeatures The tripleFeatures to set.
     */
    public void setTripleFeatures(final TripleFeature[] newTripleFeatures) {
        this.tripleFeatures = newTripleFeatures;
    }
    
}
