package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IDatabaseAccessFfs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.Properties;

/**
 * Factory class for getting a database access manager.
 * The current implementation tries to get the java system
 * property FfsDatabaseManager first. 
 * If this property is not set it tries to reference the 
 * DatabaseAccessManager in the COMPASS database module. 
 * If also not present uses the basic one from ffs.
 * The chosen class is loaded and its static method
 * getDatabaseAccessManager(String) is called, or
 * getDatabaseAccessManagerForConnection(String, Connection)
 * if a connection is given.
 */
public final class DatabaseManagerFactory {

    private DatabaseManagerFactory() {
    }

    /**
     * Synchronized so concurrent lookups do not interleave log output and reflection on the same
     * class.
     */
    public static synchronized IDatabaseAccessFfs getDatabaseAccessManager(FfsControl ffsCtrl) {
    	String systemId = ffsCtrl.getSystemId();
    	Connection con = ffsCtrl.getConnection();
        IDatabaseAccessFfs ret = null;
        Properties sysProps = System.getProperties();
        // The system property takes priority; an empty value is treated as unset.
        String dbAccessClass = (String) sysProps.get(FfsConstants.FFS_DATABASE_MANAGER_SYSTEM_PROPERTY);
        if (dbAccessClass == null || dbAccessClass.length() == 0) {
            // now check if compass database manager exists
            dbAccessClass = "com.cr.compass.database.DatabaseAccessManager";
            try {
            	// Only probes whether the class loads; the actual load for the call happens again
            	// below.
            	Class<?> c = Class.forName(dbAccessClass);
                if (c != null) {
                    FfsLog.log(1, "COMPASS Database Access Manager found");
                }
            } 
            catch (ClassNotFoundException cnfe) {
            	// Nope, use this implementation
                dbAccessClass = "com.cr.compass.ffs.dbextract.FfsDbExtractManager";
                FfsLog.log(1, "FFS Database Access Manager chosen, COMPASS not found");
            }
        }
        try {
            FfsLog.log(10, "trying database accessManager", dbAccessClass);
            String methodName = null;
            Object[] methodArgs = null;
            Class<?>[] args = null;
            // Without a connection the class needs a static getDatabaseAccessManager(String); with
            // one, a static getDatabaseAccessManagerForConnection(String, Connection).
            if(con == null) {
            	methodName = "getDatabaseAccessManager";            	
                methodArgs = new Object[1];
                methodArgs[0] = systemId;
                args = new Class<?>[] { String.class };
            }
            else {
            	// we have a connection
            	methodName = "getDatabaseAccessManagerForConnection";            	
                methodArgs = new Object[2];
                methodArgs[0] = systemId;
                methodArgs[1] = con;
                args = new Class<?>[] { String.class, Connection.class };
            }
            Class<?> c = Class.forName(dbAccessClass);
            if (c != null) { 
                try {
                    Method creator = c.getMethod(methodName, args);
                    // static method
                    ret = (IDatabaseAccessFfs) creator.invoke(null, methodArgs);
                } catch (InvocationTargetException ivte) {
                    FfsLog.exception(ivte);
                    throw new FfsException(FfsErrorCodes.FFS_DATABASE_ACCESSMANAGER_NOT_USABLE, ivte);
                } catch (Exception e) {
                    FfsLog.exception(e);
                    throw new FfsException(FfsErrorCodes.FFS_DATABASE_ACCESSMANAGER_NOT_USABLE, e);
                }

            }
            return ret;
        } catch (ClassNotFoundException cnfe) {
            System.out.println("Error " + dbAccessClass + " could not be found");
            throw new FfsException(FfsErrorCodes.FFS_DATABASE_ACCESSMANAGER_NOT_USABLE, cnfe);
        }
    }

}
