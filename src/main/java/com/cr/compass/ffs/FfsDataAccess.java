package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IFfsData;

import java.util.Iterator;

/**
 * This interface defines the access to the data used in FFS.
 * <br>A class implementing this interface is used as provider of {@link FfsData} from a database or any other persistent storage system.  
 * This interface delivers the freetext search data for FFS (dictionary).
 */
 public interface FfsDataAccess {

	/**
	 * Initializes the DataAccess. Any preparation to work with data from this provider is done here.
	 * @throws FfsException method not implemented
	 */
	public void beginDataAccess() throws FfsException;

	/**
	 * Provides all needed functionality after the data is processed. This can be e.g. closing the connection to a database.
	 */
	public void endDataAccess() throws FfsException;

    /**
     * Frees all resources allocated by this instance.
     */
	public void freeResources();
	
    /**
     * Returns the highest id used when reading data for the specified groupId and systemId.
     */
    public int getHighestId(int groupId, String systemId);

	/**
	 * Returns an Iterator over the values whom are of a special type {@link FfsData}. The Iterator has to return FfsData instances.
	 * @return Iterator over the elements in this list in proper sequence
	 */
	public Iterator<DataEntry> iterateData();

	/**
	 * This methods accesses the data source and reads the entry with the specified id, systemId and groupId delivering 
	 * an instance describing the entry. <br> This method can be used to load data into the <code>MatrixAccess</code>
	 * (using the entryId).
	 * @param entryId the id of the entry to read from the data store
	 * @return an {@link FfsData} instance describing the entry
	 */
	public IFfsData readData(int entryId, boolean useHighGroup, boolean tryOnce);
}
