package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.DatabaseDataEntry;
import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.external.IDatabaseAccessFfs;
import com.cr.compass.ffs.external.IFfsData;
import com.cr.compass.ffs.extractinfo.ExtractInfo;
import com.cr.compass.ffs.extractinfo.InfoRequest;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class FfsDbExtractManager contains the public interface for the database access
 * (IDatabaseAccessFfs) and the extraction of info descriptions (ExtractInfo).
 * One manager is held for every systemId.
 * 
 * @see DbExtractProperty
 * @see ExtractInfo
 */
public class FfsDbExtractManager implements IDatabaseAccessFfs, ExtractInfo {

    /** map to hold one system manager for every systemId */
    private static ConcurrentHashMap<String, FfsDbExtractManager> systemManagerMap = new ConcurrentHashMap<String, FfsDbExtractManager>();
    
    /** database URL */
    private String urlName = null;

    /** name of the database driver */
    private String dbDriverName = null;

    /** indicates whether the manager has been initialized */
    private boolean initialized = false;

    /** holds the connection to the db */
    private FfsExternalDatabaseManager dbMan = null;
    
    /** optional user provided for the database access */
    private String user;

    /** optional password provided for the database access */
    private String password;

    // *************************************************************************
    // private methods
    // *************************************************************************

    /**
     * initialization for databases whose connection is created within FFS
     * should only be called by selectOne
     * this initializes only all local attributes
     * 
     * @param driver database driver
     * @param url database url
     * @param usr user to access the database
     * @param pwd password to access the database
     * @throws FfsDbExtractException if no driver or URL for the database was specified
     * @see #selectOne(String)
     */
    private FfsDbExtractManager(String driver, String url, String usr, String pwd) throws FfsDbExtractException {
        super();

        init(driver, url, usr, pwd);
    }

    /**
     * @param externalConnection the already created connection
     */
    private FfsDbExtractManager(Connection externalConnection) throws FfsDbExtractException {
        super();
        
        init(externalConnection);
    }    
    
    // *************************************************************************
    // public methods
    // *************************************************************************

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#commit()
     */
    public void commit() {

        getDbMan().commit();
    }
    
    /**
     * deletes all features for the specified group and language
     * 
     * @param groupId identifies the group which owns the data
     * @param language specifies the language of the data to delete
     */
    public void deleteAllFfsData(int groupId, String language) {

        // The language is trimmed here, even though setLanguage pads stored languages to four
        // characters.
        getDbMan().deleteAllFromSearch(groupId, language.trim());
    }

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#deleteFfsData(int, java.lang.String, int)
     */
    public void deleteFfsData(int groupId, String language, int feature) {

        getDbMan().deleteFeatureFromSearch(feature, groupId, language.trim());
    }

    /**
     * @see com.cr.compass.ffs.extractinfo.ExtractInfo#extractInfo(InfoRequest)
     */
    public void extractInfo(InfoRequest infoRequest) {

        // The second argument is always null and the last is always 0.
        getDbMan().selectFfsInfoDescription(infoRequest.getGroupId(),
                                            null,
                                            infoRequest.getColumn(),
                                            infoRequest.getKey(),
                                            infoRequest.getInfoDescription(),
                                            infoRequest.getLanguage(), 
                                            0);
    }

    /**
     * Frees all connections
     * To be called for application termination
     */
    public void freeResources() {
        getDbMan().freeResources();
    }

    /**
     * Gets the DatabaseAccessManager for the given system
     * @param systemId Key to select the FFS specific properties
     * @return Single access for all FFS data base options
     * @throws FfsDbExtractException if retrieving the properties went wrong
     */
    public static IDatabaseAccessFfs getDatabaseAccessManager(String systemId) throws FfsDbExtractException {

        return selectOne(systemId);
    }
    
    /**
     * Gets a DatabaseAccessManager for the given connection
     * @param systemId Key to select the FFS specific properties
     * @param externalConnection the connection to the database which is to be used
     * @return Single access for all FFS data base options
     * @throws FfsDbExtractException if retrieving the properties went wrong
     */
    public static IDatabaseAccessFfs getDatabaseAccessManagerForConnection(String systemId, 
                                                                           Connection externalConnection) 
                                                                                        throws FfsDbExtractException {

        return selectOne(systemId, externalConnection);
    }

    /**
     * @return name of the database driver
     */
    private String getDbDriverName() {
        return dbDriverName;
    }

    /**
     * @return handles all connections to the ffs database
     */
    private FfsExternalDatabaseManager getDbMan() {
        return dbMan;
    }

    /**
     * @return password used to authenticate at the database
     */
    private String getPassword() {
        return password;
    }

    /**
     * @return Returns the urlName.
     */
    private String getUrlName() {
        return urlName;
    }

    /**
     * @return login for the database access
     */
    private String getUser() {
        return user;
    }

    /**
     * initialize local resources
     * those will not be shared among applications
     * 
     * this init expects database credentials
     * 
     * @param driver database driver
     * @param url database url
     * @param currentUser user to access the database
     * @param currentPassword password to access the database
     * @throws FfsDbExtractException if driver or url is not specified
     * @see #selectOne(String)
     */
    private void init(String driver, 
                      String url, 
                      String currentUser, 
                      String currentPassword) throws FfsDbExtractException {
        
        // Name of database driver MUST be specified!
        if (driver != null) {
            setDbDriverName(driver);

            // Name of database URL MUST be specified!
            if (url != null) {
                setUrlName(url);

                if (currentUser != null) {
                    setUser(currentUser);
                }
                if (currentPassword != null) {
                    setPassword(currentPassword);
                }
                // The user and password may still be null; only the driver and URL are required.
                setDbMan(new FfsExternalDatabaseManager(getDbDriverName(), getUrlName(), getUser(), getPassword()));

                setInitialized(true);
                FfsLog.log(10, "FfsExtractManager created " + this);

            } else {
                // URL MUST be specified!
                throw new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_NO_URL);
            }

        } else {
            // name of database driver MUST be specified!
            throw new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_NO_DRIVER);
        }
    }
    
    /**
     * @param externalConnection the connection which is to be used
     * @throws FfsDbExtractException in case of any unrecoverable exception
     */
    private void init(Connection externalConnection) throws FfsDbExtractException {
        
        // The manager uses the caller's connection and reads no driver or URL.
        setDbMan(new FfsExternalDatabaseManager(externalConnection));

        setInitialized(true);
        FfsLog.log(10, "FfsExtractManager created " + this);
    }

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#insertFfsData(int, java.lang.String, int, int[])
     */
    public void insertFfsData(int groupId, String language, int feature, int[] data) {

        getDbMan().insertFfsData(feature, groupId, language.trim(), new FfsDbExTypeData(data));
    }

    /**
     * @return the initialized flag indicating whether or not the manager has already been initialized or not
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Delivers all entries of a specific language from ffs
     * including the technical keys
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveEntriesWithTechCode(int, java.lang.String)
     */
    public List<DatabaseDataEntry> retrieveEntriesWithTechCode(int groupId, String language) {

        FfsDbExTypeName ffsName = null;
        DatabaseDataEntry dataEntry = null;
        ArrayList<DatabaseDataEntry> dataEntryList = new ArrayList<DatabaseDataEntry>();
        Iterator<FfsDbExTypeName> namesIter = null;

        namesIter =
            getDbMan().selectFfsNamesWithTechCode(FfsDbDescriptionManager.selectDbKeyAttributeName(groupId), 
                                                  groupId,
                                                  language.trim());

        while (namesIter.hasNext()) {

            ffsName = namesIter.next();
            FfsLog.log(40, ffsName.toString());

            dataEntry = new DatabaseDataEntry(ffsName.getId(), ffsName.getValue(), ffsName.getKey());
            dataEntryList.add(dataEntry);
        }

        return dataEntryList;
    }

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveEntry(int, java.lang.String, int)
     */
    public IFfsData retrieveEntry(int groupId, String language, int id) {

        FfsDbExTypeName ffsName = null;
        DatabaseDataEntry dataEntry = null;

        ffsName = getDbMan().selectFfsName(id, groupId, language.trim());
        // A null result from selectFfsName makes toString() throw a NullPointerException.
        FfsLog.log(40, ffsName.toString());

        dataEntry = new DatabaseDataEntry(id, ffsName.getValue(), null);

        return dataEntry;
    }

    /**
     * Delivers the entry of a specific language and id from ffs
     * including the technical key
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveEntryWithTechCode(int, java.lang.String, int)
     */
    public IFfsData retrieveEntryWithTechCode(int groupId, String language, int id) {

        FfsDbExTypeName ffsName = null;
        DatabaseDataEntry dataEntry = null;

        ffsName = getDbMan().selectFfsNameWithTechCode(id, groupId, language.trim());
        FfsLog.log(40, ffsName.toString());

        dataEntry = new DatabaseDataEntry(id, ffsName.getValue(), ffsName.getKey());

        return dataEntry;
    }

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveFfsData(int, java.lang.String, int, int)
     */
    public int[] retrieveFfsData(int groupId, String language, int feature, int threshold) {

        FfsDbExTypeData ffsData = null;
        int[] result = new int[0];

        FfsLog.log(100, ">> entered retrieveFfsData");
        int count = getDbMan().selectFfsDataCount(feature, groupId, language.trim());

        // A negative threshold means there is no limit. Otherwise a count above the threshold
        // returns an empty array instead of the data.
        if (threshold >= 0) {
            if (count <= threshold) {
                ffsData = getDbMan().selectFfsData(feature, groupId, count, language.trim());
                FfsLog.log(40, ffsData.toString());
                result = ffsData.getValueArray();
            } else {
                FfsLog.log(
                    40,
                                    "retrieveFfsData: count=" + count + " / " + "threshold=" + threshold +
                                    " [return an empty array]");
            }

        } else {
            ffsData = getDbMan().selectFfsData(feature, groupId, count, language.trim());
            FfsLog.log(40, ffsData.toString());
            result = ffsData.getValueArray();
        }

        FfsLog.log(100, "<< finished retrieveFfsData");

        return result;
    }
    
    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#retrieveHighestId(int, java.lang.String)
     */
    public int retrieveHighestId(int groupId, String language) {

        // The method returns the entry count as the highest id, which assumes ids run from 1 to
        // count without gaps.
        int count = getDbMan().selectFfsEntriesCount(groupId, language.trim());

        return count;
    }

    /**
     * @see com.cr.compass.ffs.external.IDatabaseAccessFfs#rollback()
     */
    public void rollback() {

        getDbMan().rollback();
    }

    // *************************************************************************
    // access methods
    // *************************************************************************

    /**
     * get the one single object for the systemId
     * create it first if necessary
     * for database connections established by ffs
     * 
     * If a manager has already been created, its database connection is checked and reused.
     * @see #selectOne(String, Connection) for database connections established external to ffs
     * @param systemId the systemId to use for the DbExtractProperties
     * @return the only object containing the database connection
     * @throws FfsDbExtractException        in order to forward a problem which occured
     */
    public static FfsDbExtractManager selectOne(String systemId) throws FfsDbExtractException {
        
        String driver = null;
        String url = null;
        String usr = null;
        String pwd = null;
        FfsDbExtractManager currentMan = null;
        FfsDbExtractManager resultMan = null;
        DbExtractProperty dbExtractProps = null;

        // now let's get all the database specific properties 
        try {
            dbExtractProps = DbExtractProperty.selectOne();
        } catch (Exception le) {
            // MUST not happen!
            FfsDbExtractException ffsdbex = new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_PROPERTIES_ERROR, le);
            FfsLog.exception(ffsdbex);
            throw ffsdbex;
        }
        
        // Both inits run on every call, but FfsDbExtractConstants applies its properties only the
        // first time.
        FfsDbExtractConstants.init(systemId);
        FfsDbDescriptionManager.init(systemId);
        
        try {
            // Passing true marks the property as required; a failure here is reported as error
            // 100.
            driver = dbExtractProps.selectProperty(systemId+".ffsextract.driver", true);
        } catch (Exception le) {
            // MUST provide a driver!
            FfsDbExtractException ffsdbex = new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_NO_DRIVER, le);
            FfsLog.exception(ffsdbex);
            throw ffsdbex;
        }
        try {
            url = dbExtractProps.selectProperty(systemId+".ffsextract.url", true);
        } catch (Exception le) {
            // MUST provide an URL/databasename!
            FfsDbExtractException ffsdbex = new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_NO_URL, le);
            FfsLog.exception(ffsdbex);
            throw ffsdbex;
        }
        try {
            // A missing user or password is only logged, because they are optional.
            usr = dbExtractProps.selectProperty(systemId+".ffsextract.user", false);
        } catch (Exception le) {
            // OPTIONAL for DBs without user handling!
            FfsLog.log(20, "USER: "+systemId+".ffsextract.user = USER NOT SPECIFIED (non-required)");
        }
        try {
            pwd = dbExtractProps.selectProperty(systemId+".ffsextract.password", false);
        } catch (Exception le) {
            // OPTIONAL for DBs without password handling!
            FfsLog.log(20, "PASSWORD: "+systemId+".ffsextract.password = PASSWORD NOT SPECIFIED (non-required)");
        }

        //  try to find the one instance for the system
        currentMan = systemManagerMap.get(systemId);
        // This read happens outside the lock; the concurrent map makes it safe beside a put.
        if (currentMan != null) {

            // return found manager and re-establish a pot. broken database connection
            resultMan = currentMan;
            // A reused manager gets its connection checked, but the driver, URL and credentials
            // just read are not applied to it.
            resultMan.getDbMan().checkConnection();

        } else {

            // synchronize on the map itself to keep the one-object rule among multiple threads
        	// (e.g. a servlet container)
            synchronized (systemManagerMap) {

                // re-check if another thread has created the singleton meanwhile
                currentMan = systemManagerMap.get(systemId);
                // Double-checked inside the lock so that each systemId gets exactly one manager.
                if (currentMan == null) {

                    // no manager instance available, so create a new one
                    if (pwd == null && usr == null) {
                        resultMan = new FfsDbExtractManager(driver, url, null, null);
                    } else {
                        resultMan = new FfsDbExtractManager(driver, url, usr, pwd);
                    }
                    systemManagerMap.put(systemId, resultMan);
                } else {
                    // another thread created the manager meanwhile
                    resultMan = currentMan;
                }
            }
        }

        return resultMan;
    }

    /**
     * create a new manager
     * for database connections established external to ffs
     * 
     * The given database connection is used.
     * @see #selectOne(String) for database connections established by ffs
     * @param systemId the systemId to use for the DbExtractProperties
     * @param externalConnection the database connection which is to be used for ALL ffscomp data
     * @return the new object containing the database connection
     * @throws FfsDbExtractException        in order to forward a problem which occured
     */
    static FfsDbExtractManager selectOne(String systemId, Connection externalConnection) 
                                                                                throws FfsDbExtractException {
        
        // Every call builds a new manager and never puts it in systemManagerMap, so it is not
        // shared.
        FfsDbExtractManager resultMan = null;
        DbExtractProperty dbExtractProps = null;

        // now let's get all the database specific properties 
        try {
            dbExtractProps = DbExtractProperty.selectOne();
        } catch (Exception le) {
            // MUST not happen!
            FfsDbExtractException ffsdbex = new FfsDbExtractException(FfsErrorCodes.FFS_DBEXTRACT_PROPERTIES_ERROR, le);
            FfsLog.exception(ffsdbex);
            throw ffsdbex;
        }
        
        FfsDbExtractConstants.init(systemId);
        FfsDbDescriptionManager.init(systemId);

        // create a new manager for the given connection
        resultMan = new FfsDbExtractManager(externalConnection);

        return resultMan;
    }

    
    /**
     * @param newDbDriverName name of the database driver
     */
    private void setDbDriverName(String newDbDriverName) {
        dbDriverName = newDbDriverName;
    }

    /**
     * @param newDbMan database manager handling the connection
     */
    private void setDbMan(FfsExternalDatabaseManager newDbMan) {
        dbMan = newDbMan;
    }

    /**
     * @param newInitialized the initialized flag to set
     */
    private void setInitialized(boolean newInitialized) {
        initialized = newInitialized;
    }

    /**
     * @param newPassword the password to set
     */
    private void setPassword(String newPassword) {
        password = newPassword;
    }

    /**
     * @param newUrlName The urlName to set.
     */
    private void setUrlName(String newUrlName) {
        urlName = newUrlName;
    }

    /**
     * @param newUser
     */
    private void setUser(String newUser) {
        user = newUser;
    }

    /**
     * Updates the data of a feature by deleting it for the specified feature id and group id 
     * and inserting the new values.
     * 
     * @param groupId
     * @param language
     * @param feature
     * @param data new typesearch values
     */
    public void updateFfsData(int groupId, String language, int feature, int[] data) {
        
        // The delete and insert are not committed here; the caller decides whether to commit or
        // roll back.
        deleteFfsData(groupId, language.trim(), feature);
        insertFfsData(groupId, language.trim(), feature, data);
    }

}
