package com.cr.compass.ffs;

import java.util.Hashtable;

/**
 * This class manages cached FfsDataAccess and FfsMatrixAccess instances. The key to these objects is: 
 * <ul><li> FfsControl.getSystemId() </li>
 * <li> FfsControl.getGroupId() </li>
 * <li> FfsControl.getLanguage() </li></ul>
 */
class FfsCacheManager {
	/**
	 * used to implement the singleton pattern
	 */
	private static FfsCacheManager uniqueInstance;
	/** The hashtable containing the cached FfsCacheEntries. */
	private Hashtable<String, FfsCacheEntry> hash = new Hashtable<String, FfsCacheEntry>();

	/**
	 * Put FfsDataAccess and FfsMatrixAccess of the specified FfsControl into the cache.
	 * @param ffsCtrl the object to determine the key.
	 * @param data the {@link com.cr.compass.ffs.FfsDataAccess} object to store
	 * @param matrix the {@link com.cr.compass.ffs.FfsMatrixAccess} object to store.
	 */
	public void add(FfsControl ffsCtrl, FfsDataAccess data, FfsMatrixAccess matrix) {
	    // The entry also stores language and dbType, but the lookup key is built only from
	    // systemId, groupId and language, so two controls differing only in dbType share one slot.
	    FfsCacheEntry cacheEntry = new FfsCacheEntry(data, matrix, ffsCtrl.getLanguage(), ffsCtrl.getDbType());
		String description = makeDescription(ffsCtrl);
		// A second add with the same key replaces the earlier entry; Hashtable rejects null
		// values, so a null key part still yields a key like "null###0###null".
		getHash().put(description, cacheEntry);
	}

	/**
	 * Get the FfsDataAccess that corresponds to the specified FfsControl object.
	 * @return the requested FfsDataAccess or null if no entry for the specified FfsControl is found.
	 */
	public FfsDataAccess getData(FfsControl ffsCtrl) {
		// A miss returns null rather than throwing, so callers must create and add the accessors
		// themselves.
		String description = makeDescription(ffsCtrl);
		FfsCacheEntry entry = getHash().get(description);
		FfsDataAccess result = null;
		if (entry != null) {
            result = entry.getData();
		}
		return result;
	}

	/**
	 * Returns the type of the database corresponding to the specified FfsControl object.
	 */
	public FfsDbType getDbType(FfsControl ffsCtrl) {
		// Returns the dbType stored at add time, not the dbType currently set on ffsCtrl.
		String description = makeDescription(ffsCtrl);
		FfsCacheEntry entry = getHash().get(description);
		FfsDbType result = null;
		if (entry != null) {
		    result = entry.getDbType();
		}
		return result;
	}

	/** 
	 * Get the Hashtable implementing the cache.
	 */
	public Hashtable<String, FfsCacheEntry> getHash() {
		return hash;
	}

	/**
	 * Get the FfsMatrixAccess that corresponds to the specified FfsControl object.
	 * @return the requested FfsMatrixAccess or null if no entry for the specified FfsControl is found.
	 */
	public FfsMatrixAccess getMatrix(FfsControl ffsCtrl) {
		String description = makeDescription(ffsCtrl);
		FfsCacheEntry entry = getHash().get(description);
		FfsMatrixAccess result = null;
		if (entry != null) {
            result = entry.getMatrix();
		}
		return result;
	}

	/**
	 * Create the key string of the specified FfsControl object.
	 */
	@Deprecated
	public String makeDescription(FfsControl ffsCtrl) {
	    String result = makeDescription(ffsCtrl.getSystemId(), ffsCtrl.getGroupId(), ffsCtrl.getLanguage());
		return result;
	}

	/**
	 * Create the key string defined by the specified values.
	 * @param aSystemId
	 * @param aGroupId
	 * @param aLanguage
	 * @return the created key string.
	 */
	@Deprecated
	public String makeDescription(String aSystemId, int aGroupId, String aLanguage) {
		// Example: systemId "A", groupId 3, language "de" gives "A###3###de". A systemId or
		// language containing "###" can make different triples produce the same key.
		String result = aSystemId + "###" + aGroupId + "###" + aLanguage;
		return result;
	}

	/**
	 * Set the cache to the specified Hashtable.
	 */
	public void setHash(Hashtable<String, FfsCacheEntry> newHash) {
		// Replacing the table drops every cached accessor; passing null makes every later lookup
		// throw NullPointerException.
		hash = newHash;
	}

	/**
	 * Returns the only instance of this class (singleton pattern).
	 */
	public static synchronized FfsCacheManager singleton() {
		if (uniqueInstance == null) {
			uniqueInstance = new FfsCacheManager();
		}
		return uniqueInstance;
	}
}
