package com.cr.compass.ffs;

/**
 * This interface defines the access to the data matrix used in FFS.
 * <br>A class implementing this interface is used as provider of FFS-Data matrix from a database or any other persistent storage system.  
 */
 public interface FfsMatrixAccess {

	/**
	 * Adds the passed storageId to the list of ids associated to the passed featureCode.   
	 */
	public void addEntryToFeature(int featureCode, int storageId);
	
	/**
	 * Provides all needed functionality after the data is processed. This can be for example
	 * closing the connection to a database.
	 */
	public void freeResources();

	/** 
	 * Returns an array containing the ids of all data that have a correspondent entry in the matrix with the passed
	 * featureCode.
	 */
	public int[] getDataOfFeature(FfsFeature feature, int highGroupId);

	/**
	 * Removes the passed storageId from the list of ids associated to the passed featureCode.  
	 */
	public boolean removeEntryFromFeature(int featureCode, int storageId);

	/**
	 * Saves the modified matrix features into a persistent storage. This can be a file, a database, or a remote server.
	 * @param features the features to be saved
	 */
	public void saveFeatures(FeatureStore features);
}
