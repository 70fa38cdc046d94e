package com.cr.compass.ffs;

/**
 * Class for storing a data entry object
 * 
 * 
 */
public class DatabaseDataEntry extends DataEntry {

	/**
	 * Constructor with values to set
	 * 
	 */
	public DatabaseDataEntry(int newId, String newName, String newTechCode) {
		super();
		id = newId;
		text = newName;
		techCode = newTechCode;
	}

    /**
     * For case of a hierarchy we need to add one, since a hierarchy entry
     * of 0 also stores at 0 (equals non-hierarchy). Furthermore we mark this
     * entry as hierarchy for future detailed access.
     * 
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveEntriesWithTechCode(int, String)
     */
    public int getStorageId() {
        // Adding one keeps id 0 distinguishable when negated: id 0 gives 1, or -1 as a hierarchy
        // entry.
        int storeId = id+1;
        if (isHierarchy())
            storeId = -storeId;
        return storeId;
    }

}
