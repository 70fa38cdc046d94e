package com.cr.compass.ffs;

/**
 * This interface specifies an object that represents a feature in FFS, since there are different types of features, e.g. a 
 * {@link com.cr.compass.ffs.TripleFeature} or the different implementations for <code>SimpleFeatures</code> of {@link LetterFeature} and {@link DoubleLetterFeature}
 * all of them have to implement this interface.
 * <br>All features in a data/query set are uniquely identified by the <code>featureCode</code>.
 */
 public interface FfsFeature  {

	/**
	 * Returns the <em>featureCode</em> that represents the feature. We use the index of the matrix row, since this is an unique identifier
	 * of the feature.
	 */
	public int getFeatureCode();
	
	/** 
	 * Returns the value of the feature represents in the matrix.
	 */
	public String toString();
}
