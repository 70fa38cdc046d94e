package com.cr.compass.ffs.dbextract;

import java.sql.Connection;

/**
 * The is the central factory class to respecting the singleton
 * characteristic for all manager objects for the DbExtractor scenario.
 * 
 * @see com.cr.compass.ffs.external.IDatabaseAccessFfs
 */
public class FfsDbExtractManagerFactory {
    
    /**
     * Creates or reuses the manager for DbExtractor scenario
     * If the connection is not {@code null}, a new manager is created which
     * just uses the connection.
     * If the connection is {@code null}, the manager for the systemId is reused if it exists
     * (its connection is checked), otherwise it is created.
     * 
     * @param systemId the ID to use for all FFS properties
     * @param externalConnection the database connection if a specific one is used for the FFS component or {@code null}
     * @return the (new) manager
     */    
    public static FfsDbExtractManager getFfsDbExtractManager(String systemId, Connection externalConnection) 
                                                                                    throws FfsDbExtractException {
        
        FfsDbExtractManager ret = null;
        
        // create or reuse the singleton
        if (externalConnection == null) {
            // expect the driver/url for db Java generated connection
            ret = FfsDbExtractManager.selectOne(systemId);
        } else {
            // expect a connection established externally
            ret = FfsDbExtractManager.selectOne(systemId, externalConnection);
        }
        
        return ret;
    }

}
