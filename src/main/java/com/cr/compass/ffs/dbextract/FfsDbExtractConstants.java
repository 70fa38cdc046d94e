package com.cr.compass.ffs.dbextract;

/**
 * This is a constants class for DB Extract
 */
class FfsDbExtractConstants {


	// *********************************************************************************************
	// package-private static fields
	// *********************************************************************************************
	
	/** The number of TypeSearch integers per row in database */
	static final int SEARCH_INTEGER_PER_ROW = 7 ; 
	
	/** Empty value delivered by DbExtract */
	static final String EMPTY_VALUE = "";

	/** quotation character around the table and column names */
	static String QUOTE_CHAR = "`";
	
	/** delimiter for different relations for one entry */
	static String RELATION_DELIMITER = "#";
	
	/** empty value of DbExtract (not to be used for search values!) */
	static String EMPTY_DBEXTRACT_VALUE = "*";
	
	/** initialized flag to avaid multiple initialization */
	private static boolean initialized = false;

	// *********************************************************************************************
	// package-private static methods
	// *********************************************************************************************
	
	/**
     * Ensures that the static properties are initialized (only once)
     * Only properties with the given systemId are accepted for this extract.
     * By default, the quotation character is a ` and the relation delimiter is #
     * @param systemId the systemId to use for the properties to init
     */
    static void init(String systemId) { 

        DbExtractProperty dbExtractProps = null;
        
        // Once initialized, later calls with another systemId change nothing, so the first
        // systemId fixes these values for the whole JVM.
        if (!initialized) {
            
            dbExtractProps = DbExtractProperty.selectOne();

            // If there are no properties, the defaults stay in place and initialized stays false,
            // so the next call tries again.
            if (dbExtractProps != null) {
                
                String prop = dbExtractProps.selectProperty(systemId+".ffsextract.quotechar", false);
                if (prop != null) {
                    // Only a property that is present overrides the default; a missing one keeps
                    // the previous value.
                    QUOTE_CHAR = prop;
                }
                prop = dbExtractProps.selectProperty(systemId+".ffsextract.relationdelimiter", false);
                if (prop != null) {
                    RELATION_DELIMITER = prop;
                }
                prop = dbExtractProps.selectProperty(systemId+".ffsextract.emptyvalue", false);
                if (prop != null) {
                    EMPTY_DBEXTRACT_VALUE = prop;
                }

                initialized = true;
            }
        }
    }
}
