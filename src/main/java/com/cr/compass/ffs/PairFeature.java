package com.cr.compass.ffs;

class PairFeature implements FfsFeature {

	private int featureCode;
	// the method getFeatureCode returns the featureCode in the rightmost 
	// bits, the other bits are reserved for counting how many entries
	// contain this pair additionally the set marker for signaling,
	// that this feature is already used for adding, or removing text
	private int setMarker = 0;
	static final int MAX_FEATURE = 64;
	static final int MAX_FEATURE_BITS = 6;
	static final int MAX_FEATURES = MAX_FEATURE * MAX_FEATURE;
	private static PairFeature[] features = new PairFeature[MAX_FEATURES];

	/**
	 * The constructor is public but should not be used publicly, the factory method
	 * generateFeature should be used
	 */
	public PairFeature(char c1, char c2, int code) {
		featureCode = code;
	}

	/**
	 * Factory method to generate a new PairFeature
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	public static PairFeature generateFeature(char c1, char c2) {
		int n1 = Featurizer.codeChar(c1);
		int n2 = Featurizer.codeChar(c2);
		// Two 6-bit codes give an index below 4096 (64*64), so codeChar must return 0..63.
		int featureVal = (n1 << 6) | n2;
		// Features are cached by pair, so each pair gets one shared instance; this static table is
		// not synchronized.
		PairFeature feature = features[featureVal];
		if(feature == null) {
			// the featureval is moved by 2 bits, because of the in-feature
			// counter, and the set marker
			feature = new PairFeature(c1, c2, (featureVal << 2) + 2);
			features[featureVal] = feature;
		}
		return feature;
	}
	
	/** {@inheritDoc} */
	public int getFeatureCode() {
		return featureCode;
	}
	/** {@inheritDoc} */
	public int getSetMarker() {
		return setMarker;
	}
	/** {@inheritDoc} */
	public void setFeatureCode(int newFeatureCode) {
		featureCode = newFeatureCode;
	}
	/** {@inheritDoc} */
	public void setSetMarker(int newSetMarker) {
		setMarker = newSetMarker;
	}
	/**
	 * Returns a string representation of the feature. Useful only for debugging
	 */
	@Override
	public String toString() {
		// Dividing by 4 undoes the shift; each 6-bit code is shown as a char offset from '0'.
		int n = getFeatureCode() / 4;
		int hi = (n & 0xFC0) >> 6;
		int low = n & 0x3F;
		char[] c = new char[2];
		c[0] = (char) (hi + '0');
		c[1] = (char) (low + '0');
		String result = new String(c);
		return result;
	}
}
