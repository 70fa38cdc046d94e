package com.cr.compass.ffs;

import java.util.Iterator;

/**
 * Store of data ids per feature
 * 
 * 
 */
class FeatureStore {

    /** Maximum number of features */
    public static final int MAX_NO_OF_FEATURES = 16384;

    /** Actual entries */
    private int[] count = new int[MAX_NO_OF_FEATURES];

    /**
     * Rows stay null for features without data until initialiseMatrix sizes them.
     */
    private int[][] featureMatrix = new int[MAX_NO_OF_FEATURES][];

    public FeatureStore() {

    }

    /**
     * Constructor with counter for initialising
     * 
     */
    public FeatureStore(int[] counter) {
        initialiseMatrix(counter);
    }

    /**
     * @return Returns the count.
     */
    int[] getCount() {
        return count;
    }

    /**
     * Gets all data ids associated with a given feature.
     * 
     * @param feature
     *            Feature to lookup
     * @param threshold
     *            Maximum number of data items
     * @return Array of int data ids, null if the number of data items for a
     *         feature reaches a positive threshold
     */
    int[] getDataOfFeature(FfsFeature feature, int threshold) {
        int[] ret = null;
        int code = feature.getFeatureCode();
        ret = featureMatrix[code];
        if (ret != null) {
            // Check for frequent words
            int maxNumberOfData = ret.length;
			// A positive threshold drops frequent features: with threshold 100, a feature with 100
			// or more ids returns null; zero or negative disables the check.
			if (threshold > 0 && maxNumberOfData >= threshold) {
                ret = null;
            }
        }
        return ret;
    }

    /**
     * @return Returns the featureMatrix.
     */
    int[][] getFeatureMatrix() {
        return featureMatrix;
    }

    /**
     * Initialise Matrix with expected maximal number of tokens per feature
     * 
     * @param counter
     *            Counters
     */
    public void initialiseMatrix(int[] counter) {
        // counter must hold at least MAX_NO_OF_FEATURES values or this throws.
        for (int i = MAX_NO_OF_FEATURES - 1; i >= 0; i--) {
            int c = counter[i];
            if (c > 0) {
                featureMatrix[i] = new int[c];
            }
        }
    }

    /**
     * Adds data to the feature matrix.
     * 
     * @param dataIdNo
     *            The index of the entry
     * @param featureIterator
     *            Iterator on the complete list of features from the index
     */
    public void insertData(int dataIdNo, Iterator<PairFeature> featureIterator) {
        while (featureIterator.hasNext()) {
            PairFeature feature = featureIterator.next();
            int code = feature.getFeatureCode();
            // Rows must have been sized by initialiseMatrix with enough room, or this fails on a
            // null row or overflows it.
            int c = count[code]++;
            featureMatrix[code][c] = dataIdNo;
        }
    }

    /**
     * Sets the counter of hits for the features.
     * 
     * @param newCount
     *            Hit counts per feature
     */
    void setCount(int[] newCount) {
        // Replacing the count changes where insertData writes next in each row.
        this.count = newCount;
    }

    /**
     * @param newFeatureMatrix
     *            The featureMatrix to set.
     */
    void setFeatureMatrix(int[][] newFeatureMatrix) {
        this.featureMatrix = newFeatureMatrix;
    }

}
