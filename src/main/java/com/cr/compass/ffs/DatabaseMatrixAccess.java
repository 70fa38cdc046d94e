package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IDatabaseAccessFfs;

/**
 * Access to feature matrix
 * 
 * 
 */
public class DatabaseMatrixAccess implements FfsMatrixAccess {

    /** Database manager */
    private IDatabaseAccessFfs dbManager = null;
    
    /** Association with matrix specification */
    private FfsControl ffsCtrl = null;

    private FeatureStore store = null;

    
    /**
     * Default constructor sets the matrix definition associated with this
     * feature matrix. No data is read yet.
     * 
     */
    DatabaseMatrixAccess(FfsControl newFfsControl) {
        ffsCtrl = newFfsControl;
        setDbManager(DatabaseManagerFactory.getDatabaseAccessManager(this.getFfsCtrl()));
    }

    /**
     * Adds an entry to a feature.
     * This method will load the existing record ids, put the new record id in front
     * and re-insert them into the database.
     * 
     * @param featureId Id of feature
     * @param storageId Is of entry to store
     */
    public void addEntryToFeature(int featureId, int storageId) {
    	int[] oldEntries = null;
    	int[] newEntries = null;
    	int gpId = ffsCtrl.getGroupId();
    	String lang = ffsCtrl.getLanguage();
    	// Threshold -1 requests every stored id for the feature.
    	oldEntries = dbManager.retrieveFfsData(gpId, lang, featureId, -1);
    	// Deletes before re-inserting, so a failure between the two leaves the feature with no
    	// rows.
    	dbManager.deleteFfsData(gpId, lang, featureId);
    	// new entry first, old entries after it
    	int oldLength = oldEntries.length;
    	newEntries = new int[oldLength+1];
    	// The new id goes first: old [5, 7] plus 3 gives [3, 5, 7].
    	newEntries[0] = storageId;
        System.arraycopy(oldEntries, 0, newEntries, 1, oldLength);
        insertFeatureEntries(gpId, lang, featureId, newEntries);
    }
    
    /**
     * Writes the ids of one feature. A store saved by saveFeatures answers later lookups, so it
     * gets the same ids.
     */
    private void insertFeatureEntries(int gpId, String lang, int featureId, int[] entries) {
        dbManager.insertFfsData(gpId, lang, featureId, entries);
        if (getStore() != null) {
            getStore().getFeatureMatrix()[featureId] = entries;
        }
    }

    public void freeResources() {
        this.getDbManager().freeResources();
    }

    /**
     * @see com.cr.compass.ffs.FfsMatrixAccess#getDataOfFeature(FfsFeature, int)
     */
    public int[] getDataOfFeature(FfsFeature feature, int threshold) {
    	int[] result = null;
		// Without a saved store every lookup goes to the database.
		if(getStore() == null) {
            result = getDataOfFeatureId(feature.getFeatureCode(), threshold);
		}
		else {
            result = getStore().getDataOfFeature(feature, threshold);
		}
        return result;
    }

    /**
     * Get integer array of data ids entailed with a given feature id. 
     * @param featureId Feature ID
     * @param threshold Maximum number of data items
     * @return Integer array
     */
    int[] getDataOfFeatureId(int featureId, int threshold) {
    	int[] result = null;
        int gpId = ffsCtrl.getGroupId();
        String lang = ffsCtrl.getLanguage();
        FfsLog.log(2, "Matrix access: "+gpId+" "+lang+" "+featureId+" "+threshold);
        long start = System.currentTimeMillis();
        result = dbManager.retrieveFfsData(gpId, lang, featureId, threshold);
        FfsLog.log(2, "took "+(System.currentTimeMillis()-start));
        return result;
    }

    /**
     * @return Returns the dbManager.
     */
    IDatabaseAccessFfs getDbManager() {
        return dbManager;
    }

    /* 
     * Returns the database type from the matrix
     */
    FfsDbType getDbType() {
    	FfsDbType dbT = null;
        // Feature 0 is reserved for the database type written by saveFeatures, not for data ids.
        int[] data = this.getDataOfFeatureId(0, -1);
        if(data != null && data.length > 0) {
        	int dbTypeInt = data[0];
        	dbT = FfsDbType.getDbType(dbTypeInt);        	
        }
        return dbT;
	}
    
    /**
     * Gets the associated matrix definition
     * 
     * @return Matrix definition
     */
    public FfsControl getFfsCtrl() {
        return ffsCtrl;
    }

    public FeatureStore getStore() {
        return store;
    }

    /**
     * Removes an entry from a feature.
     * This method will load the existing record ids, remove the given record id
     * and re-insert the remaining ones into the database.
     * 
     * @param featureId Id of feature
     * @param storageId Id of entry to remove
     * @return Was entry marked as a hierarchy node
     */
    public boolean removeEntryFromFeature(int featureId, int storageId) {
    	boolean ret = false;
    	
    	int[] oldEntries = null;
    	int[] newEntries = null;
    	int gpId = ffsCtrl.getGroupId();
    	String lang = ffsCtrl.getLanguage();
    	oldEntries = dbManager.retrieveFfsData(gpId, lang, featureId, -1);
    	// find entry;
    	int pos = -1;
    	int oldLength = oldEntries.length;
    	for(int i=0;i<oldLength;i++) {
    		// Stored ids are negative for hierarchy entries, so the match ignores sign and the
    		// sign gives the return value.
    		if(Math.abs(oldEntries[i]) == storageId) {
    			pos = i;
    			ret = (oldEntries[i] < 0);
    			break;
    		}
    	}
    	if(pos > -1) {
        	// Example: [4, -2, 9] removing 2 gives pos 1 and result [4, 9], returning true.
        	newEntries = new int[oldLength-1];
        	if(pos != 0) {
        		// at least one before pos
        		System.arraycopy(oldEntries, 0, newEntries, 0, pos);
        	}
        	if(pos != oldLength) {
        		// there are some to move
        		System.arraycopy(oldEntries, pos+1, newEntries, pos, oldLength-pos-1);
        	}
        	dbManager.deleteFfsData(gpId, lang, featureId);
        	insertFeatureEntries(gpId, lang, featureId, newEntries);
        	return ret;        		        		
    	} else {
            // An id not present raises error 10 and leaves the feature's rows as they were.
            FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_INCONSISTENT_SEARCH_DATA_IN_UPDATE);
            FfsLog.exception(ffsEx);
            throw ffsEx;
    	}
    }

    /**
     * @param aFeatureStore the store to set
     */
    public void saveFeatures(FeatureStore aFeatureStore) {
        IDatabaseAccessFfs dbMan = this.getDbManager();
        int gpId = this.getFfsCtrl().getGroupId();
        String language = this.getFfsCtrl().getLanguage();
        // delete all old entries first
        dbMan.deleteAllFfsData(gpId, language);
        int[] dataIds = null;
        // insert the database type
        FfsDbType dbType = this.getFfsCtrl().getDbType();
        if(dbType != null) {
            dataIds = new int[1];
            dataIds[0] = dbType.getDbInt();
            dbMan.insertFfsData(gpId, language, 0, dataIds);
        }
        // only store features with some data
        for (int i = 0; i < FeatureStore.MAX_NO_OF_FEATURES; i++) {
            dataIds = aFeatureStore.getFeatureMatrix()[i];
            if (dataIds != null && dataIds.length > 0) {
                dbMan.insertFfsData(gpId, language, i, dataIds);
            }
        }
        dbMan.commit();
        // Later getDataOfFeature calls are answered from this store instead of the database.
        this.setStore(aFeatureStore);
    }

    /**
     * @param newDbManager The dbManager to set.
     */
    public void setDbManager(IDatabaseAccessFfs newDbManager) {
        this.dbManager = newDbManager;
    }

    /**
     * Sets the matrix definition associated with these data
     * 
     * @param newFfsCtrl
     *            Matrix definition of associated feature matrix
     */
    public void setFfsCtrl(FfsControl newFfsCtrl) {
        this.ffsCtrl = newFfsCtrl;
    }

    public void setStore(FeatureStore newStore) {
        this.store = newStore;
    }


}
