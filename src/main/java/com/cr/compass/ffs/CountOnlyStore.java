package com.cr.compass.ffs;

import java.util.Iterator;

/**
 * This FeatureStore implementation just counts occuring pair features and stores these counts.
 * This feature store is used if no pair calculation, but alternative calculation should be performed. 
 */
class CountOnlyStore extends FeatureStore {
    /**
     * This is an array with pair feature codes array index.
     * The array value abds the array index compose the code of the occuring pair feature.
     * The array value is counting how often a pair feature occured during all relavant
     * calculations on the dictionary.
     */
    private int[] count = new int[MAX_NO_OF_FEATURES];

    /**
     * Constructor
     */
    
    public CountOnlyStore() {
    }
    
    /**
     * Gets the count  of features.
     * @return the count
     */
    @Override
    public int[] getCount() {
        return this.count;
    }
    
    /**
     * Inserts the given pair features by counting them.
     * 
     * @param dataIdNo The number of the data object in the set.
     * @param features The pair features to count.
     */
    @Override
    public void insertData(final int dataIdNo, final Iterator<PairFeature> features) {
        while (features.hasNext()) {
            final PairFeature feature = features.next();
            final int code = feature.getFeatureCode();
            // dataIdNo is ignored; only totals across all data are kept.
            this.count[code]++;
        }
    }

    /**
     * Sets the count of pair features.
     * @param newCount The new count.
     */
    @Override
    public void setCount(final int[] newCount) {
        // Replaces the array, not its contents, so it is shared with the caller.
        this.count = newCount;
    }

}
