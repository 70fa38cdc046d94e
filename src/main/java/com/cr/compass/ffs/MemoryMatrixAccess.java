package com.cr.compass.ffs;

/**
 * Keeps the whole feature store in memory, set by saveFeatures.
 */
class MemoryMatrixAccess implements FfsMatrixAccess {

	private FeatureStore store;

	/**
	 * The given control is not used.
	 */
	public MemoryMatrixAccess(FfsControl newFfsControl) {
	}

	/**
	 * Adds the entry with the given id to the feature row. This function is not
	 * meant to be implemented for this class. (Throws FfsException).<br>
	 * Call saveFeatures() instead and do the whole job.
	 */
	public void addEntryToFeature(int featureId, int storageId) {
		FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_ERROR_NOT_SUPPORTED);
		FfsLog.exception(ffsEx);
		throw ffsEx;
	}

	
	public void freeResources() {
		;
	}
	/** {@inheritDoc} */
	public int[] getDataOfFeature(FfsFeature feature, int threshold) {
		return getFeatureStore().getDataOfFeature(feature, threshold);
	}

	private FeatureStore getFeatureStore() {
		return store;
	}

	/**
	 * Removes the entry with the given id from the feature row. This function
	 * is not meant to be implemented for this class. (Throws FfsException).<br>
	 * Call saveFeatures() instead and do the whole job.
	 */
	public boolean removeEntryFromFeature(int featureId, int storageId) {
		FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_ERROR_NOT_SUPPORTED);
		FfsLog.exception(ffsEx);
		throw ffsEx;
	}

	/** {@inheritDoc} */
	public void saveFeatures(FeatureStore newStore) {
		setFeatureStore(newStore);
	}

	private void setFeatureStore(FeatureStore newStore) {
		store = newStore;
	}

}
