package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IDatabaseAccessFfs;
import com.cr.compass.ffs.external.IFfsData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Access to data entries via database
 * 
 * 
 */
public class DatabaseDataAccess implements FfsDataAccess, Iterator<DataEntry> {

    /** Cached data */
    private HashMap<Integer, DataEntry> dataEntries = new HashMap<Integer, DataEntry>();

    /** Association with data specification */
    private DatabaseDataSpecification dataSpecification;

    /** Association with matrix definition */
    private FfsControl ffsCtrl = null;

    /** Is data held in memory */
    private boolean memoryCached;

    /** Is data sucessfully read */
    private boolean initialised;

    /** Database manager */
    private IDatabaseAccessFfs dbManager = null;

    /** Current iterator entry */
    private Iterator<DatabaseDataEntry> entryIterator = null;

    /** Entry list */
    private List<DatabaseDataEntry> dataEntryList;

    /**
     * Default constructor sets the matrix definition associated with this
     * feature matrix. No data is read yet
     * 
     */
    public DatabaseDataAccess(DatabaseDataSpecification newDataSpecification, FfsControl newFfsCtrl) {
        this.dataSpecification = newDataSpecification;
        ffsCtrl = newFfsCtrl;
        // From matrix definition to code
        this.setMemoryCached(ffsCtrl.isKeepInMemory());
    }

    /**
     * @see com.cr.compass.ffs.FfsDataAccess#beginDataAccess()
     */
    public void beginDataAccess() throws FfsException {
        // Only the first pass loads from the database; later passes reuse dataEntryList and just
        // restart its iterator.
        if (!this.isInitialised()) {
            this.initDbManager();
            this.dataEntryList = dbManager.retrieveEntriesWithTechCode(this.getFfsCtrl().getGroupId(), this
                    .getFfsCtrl().getLanguage());
        }
        this.setEntryIterator(this.dataEntryList.iterator());
    }

    /**
     * @see com.cr.compass.ffs.FfsDataAccess#endDataAccess
     */
    public void endDataAccess() throws FfsException {
        // Marks the data initialised after the first pass, so later reads and iterations use the
        // cache when memoryCached is set.
        if (!this.isMemoryCached() || !this.isInitialised()) {
            this.setInitialised(true);
        }
    }

    public void freeResources() {
        this.dbManager.freeResources();
    }

    public DatabaseDataSpecification getDataSpecification() {
        return dataSpecification;
    }

    public IDatabaseAccessFfs getDbManager() {
        return dbManager;
    }

    public Iterator<DatabaseDataEntry> getEntryIterator() {
        return entryIterator;
    }

    /**
     * Gets the associated matrix definition
     * 
     * @return Matrix definition
     */
    public FfsControl getFfsCtrl() {
        return ffsCtrl;
    }

    /**
     * Retrieves the current highest internal id
     * 
     */
    public int getHighestId(int gpId, String language) {
        int result = -1;
        // In cached mode the count of cached entries stands in for the highest id, which assumes
        // ids run densely from 0.
        if (this.isMemoryCached() && this.isInitialised()) {
            result = dataEntries.size();
        } else {
            result = dbManager.retrieveHighestId(gpId, language);
        }
        return result;
    }

    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    /**
     * Initialises data access via database
     * 
     */
    public void initDbManager() throws FfsException {
        // Once cached and initialised, the existing manager is kept instead of requesting a new
        // one.
        if (!this.isMemoryCached() || !this.isInitialised()) {
            dbManager = DatabaseManagerFactory.getDatabaseAccessManager(this.getFfsCtrl());
        }
    }

    public boolean isInitialised() {
        return initialised;
    }

    public boolean isMemoryCached() {
        return memoryCached;
    }

    /**
     * Iterates over all available data items. Could be in an iterator over a
     * memory cached store, a real iterator over a database or other persistent
     * store. Read data through access method and NOT an iterator.
     * 
     * @see DatabaseDataAccess#readData(int, boolean, boolean)
     * @return Iterator to all available data items.
     */
    public Iterator<DataEntry> iterateData() {
        // Before initialisation this object itself is returned, so beginDataAccess must have set
        // entryIterator first.
        if (this.isMemoryCached() && this.isInitialised()) {
            return dataEntries.values().iterator();
        } else {
            // Real iterator
            return this;
        }
    }

    /**
     * Main method
     * 
     * @param args
     *            Command line arguments dummy
     */
    public static void main(String[] args) {
    }

    public DataEntry next() {
        DataEntry result = this.entryIterator.next();
        // Filling the cache here means a complete iteration is needed before cached reads see
        // every entry.
        if (this.isMemoryCached()) {
            dataEntries.put(result.getId(), result);
        }
        // Hierarchy flags are computed from the filter only during the first pass; cached entries
        // keep them afterwards.
        if (!this.isInitialised() && this.getDataSpecification() != null) {
            result.setHierarchy(this.getDataSpecification().getFilter().isHierarchy(result.getTechCode()));
        }
        return result;
    }

    /**
     * @see com.cr.compass.ffs.FfsDataAccess#readData(int, boolean, boolean)
     */
    public IFfsData readData(int absRawRecIdNo, boolean aHierarchy, boolean withTechCode) {
        // Incoming record numbers are one-based while stored ids are zero-based, so record 1 reads
        // id 0.
        int realRecIdNo = absRawRecIdNo - 1;
        IFfsData result = null;
        // Cached reads only work after one full pass through next() filled dataEntries and
        // endDataAccess marked it initialised.
        if (this.isMemoryCached() && this.isInitialised()) {
            result = dataEntries.get(realRecIdNo);
        } else {
            int gpId = ffsCtrl.getGroupId();
            String lang = ffsCtrl.getLanguage();
            if (withTechCode) {
                result = dbManager.retrieveEntryWithTechCode(gpId, lang, realRecIdNo);
            } else {
                result = dbManager.retrieveEntry(gpId, lang, realRecIdNo);
            }
        }
        // An id missing from the cache, or a database row without text, raises error 13.
        if (result == null || result.getText() == null) {
            FfsException ffsEx = new FfsException(FfsErrorCodes.FFS_ERROR_IN_DATA_IN_SEARCH);
            FfsLog.exception(ffsEx);
            throw ffsEx;
        }
        // The caller's hierarchy flag overrides whatever next() or the database set.
        result.setHierarchy(aHierarchy);
        return result;
    }

    /**
     * Removal is not supported; calls have no effect.
     */
    public void remove() {
    }

    public void setDataSpecification(DatabaseDataSpecification newDataSpecification) {
        this.dataSpecification = newDataSpecification;
    }

    public void setDbManager(IDatabaseAccessFfs newDbManager) {
        this.dbManager = newDbManager;
    }

    public void setEntryIterator(Iterator<DatabaseDataEntry> newEntryIterator) {
        this.entryIterator = newEntryIterator;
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

    public void setInitialised(boolean newInitialised) {
        this.initialised = newInitialised;
    }

    public void setMemoryCached(boolean newMemoryCached) {
        this.memoryCached = newMemoryCached;
    }

}
