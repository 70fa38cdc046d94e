package com.cr.compass.ffs;

/**
 * This interface contains the integer error codes for FFS and the corresponding texts in ERRORNAMES
 * 
 */
public interface FfsErrorCodes {
	/* general */
	/** Error while opening data access */
	public static final int FFS_OPEN_DATA_ACCESS = 0;
	/** Error while closing data access */
	public static final int FFS_CLOSE_DATA_ACCESS = 1;
	/** Error: searchTerm missing */
	public static final int FFS_NO_SEARCH_TERM = 2;
	/** Error while writing result */
	public static final int FFS_WRITE_RESULT = 3;
	/** Error while closing result */
	public static final int FFS_CLOSE_RESULT = 4;
	/** Eror in database manager (wrong systemId?) */
	public static final int FFS_DATABASE_MANAGER = 5;
	/** Error: read data */
	public static final int FFS_READ_DATA = 6;
	/** Error: file not found */
	public static final int FFS_FILE_NOT_FOUND = 7;
	/** Error: unsupported encoding */
	public static final int FFS_UNSUPPORTED_ENCODING = 8;
	/** Error: unusable database manager */
	public static final int FFS_DATABASE_ACCESSMANAGER_NOT_USABLE = 9;
	/** Error: inconsistent search data in update */
	public static final int FFS_INCONSISTENT_SEARCH_DATA_IN_UPDATE = 10;
	/** Error when parsing alternatives */
	public static final int FFS_ERROR_IN_ALTERNATIVE_PARSING = 11;
	/** Error: empty operation stack */
	public static final int FFS_EMPTY_OPERATION_STACK = 12;
	/** Error: inconsistent search data in search */
	public static final int FFS_ERROR_IN_DATA_IN_SEARCH = 13;
	/** Error: method not supported */ 
	public static final int FFS_ERROR_NOT_SUPPORTED = 14;
	
	// DbExtractService
	/** Error: no DRIVER for info-request defined */
	public static final int FFS_DBEXTRACT_NO_DRIVER = 100;
	/** Error: no URL for info-request defined */
	public static final int FFS_DBEXTRACT_NO_URL = 101;
	/** Error: info-request is not initialized */
	public static final int FFS_DBEXTRACT_NO_DBMANAGER = 102;
	/** Error: info-request xml-file not found */
	public static final int FFS_DBEXTRACT_REQUEST_FILE_NOT_FOUND = 103;
	/** Error: info-request xml-file is not readable */
	public static final int FFS_DBEXTRACT_REQUEST_FILE_NOT_READABLE = 104;
	/** Error writing result xml-file */
	public static final int FFS_DBEXTRACT_CAN_NOT_CREATE_RESULT_FILE = 105;
	/** Error finding properties */
	public static final int FFS_DBEXTRACT_PROPERTIES_ERROR = 106;
	/** Error: no USER for info-request defined */
	public static final int FFS_DBEXTRACT_NO_USER = 107;
	/** Error: no PASSWORD for info-request defined */
	public static final int FFS_DBEXTRACT_NO_PASSWORD = 108;
	/** Error while resetting AutoCommit */
	public static final int FFS_DBEXTRACT_RESETTING_AUTOCOMMIT_FAILED = 109;
	/** Error while accessing database */
	public static final int FFS_DBEXTRACT_ACCESS_TO_DB_FAILED = 110;
	/** Error: external connection is not open */
	public static final int FFS_DBEXTRACT_EXTERNAL_CONNECTION_IS_NOT_OPEN = 111;
	/** Error: external connection is null */
	public static final int FFS_DBEXTRACT_EXTERNAL_CONNECTION_IS_NULL = 112;
	/** Error: can not instantiate driver */
	public static final int FFS_DBEXTRACT_CAN_NOT_INTATIATE_DRIVER = 113;
	/** Internal Error: */ 
	public static final int FFS_DBEXTRACT_INTERNAL_ERROR = 114;
	
	// The following code is a repeat of the decription of the constants for readability
	// (indices 15 to 99 are unused)
	public static final String[] ERRORNAMES  = {
		"Error while opening data access",
		"Error while closing data access",
		"Error: searchTerm missing",
		"Error while writing result",
		"Error while closing result",
		"Error in database manager (wrong systemId?)",
		"Error: read data",
		"Error: file not found",
		"Error: unsupported encoding",
		"Error: unusable database manager",
		"Error: inconsistent search data in update",
		"Error when parsing alternatives",
		"Error: empty operation stack",
		"Error: inconsistent search data in search",
		"Error: method not supported ",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","","","","","","",
		"","","","","",
		"Error: no DRIVER for info-request defined",
		"Error: no URL for info-request defined",
		"Error: info-request is not initialized",
		"Error: info-request xml-file not found",
		"Error: info-request xml-file is not readable",
		"Error writing result xml-file",
		"Error finding properties",
		"Error: no USER for info-request defined",
		"Error: no PASSWORD for info-request defined",
		"Error while resetting AutoCommit",
		"Error while accessing database",
		"Error: external connection is not open",
		"Error: external connection is null",
		"Error: can not instantiate driver",
		"Internal Error:",
		};
}
