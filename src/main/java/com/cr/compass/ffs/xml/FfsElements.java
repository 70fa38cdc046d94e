/*
 * Names of the XML elements and attributes used in the requests and replies. These include the
 * action elements prepare, search, searchDuplicates, searchMatch and update, their attributes, the
 * fixed-width file layout attributes, and the result, candidate and error elements. FfsControlXml
 * dispatches actions by comparing element names with equals, so spelling and case must match
 * exactly.
 */
package com.cr.compass.ffs.xml;

//XMLElements as Constants
public interface FfsElements {
    public static final String SEARCH_REQUEST = "searchRequest";

    public static final String SEARCH_RESPONSE = "searchResponse";
    
    public static final String SEARCH_RESULT = "searchResult";
    
    public static final String FILE_NAME = "fileName";
    
    public static final String KEY = "key";

    public static final String CANDIDATE = "candidate";

    public static final String QUALITY = "quality"; 

    /**
     * keyLen, keyStart, textLen, textStart and recLen describe fixed-width records in a data file;
     * when they are absent, FfsControlXml uses 8, 0, 80, 8 and 88.
     */
    public static final String KEY_LEN = "keyLen";

    public static final String KEY_START = "keyStart";

    public static final String TEXT = "text";

    public static final String TEXT_LEN = "textLen";

    public static final String TEXT_START = "textStart";

    public static final String RECORD_LEN = "recLen";

    public static final String LOG_LEVEL = "logLevel";

    public static final String TOTAL_RESULTS = "totalResults";
    
    public static final String SYSTEM_ID = "systemId";

    public static final String KEEP_IN_MEMORY = "keepInMemory";
    
    public static final String PREPARE = "prepare";
    
    public static final String FILE_DATA_SPECIFICATION = "fileDataSpecification";
    
    public static final String DATABASE_DATA_SPECIFICATION = "databaseDataSpecification";
    
    public static final String MATCH_SPECIFICATION = "matchSpecification";
    
    public static final String ENCODING = "encoding";
    
    public static final String FILTER_SPECIFIFCATION = "filterSpecification";
    
    public static final String SEARCH = "search";
    
    public static final String SEARCH_DUPLICATES = "searchDuplicates";
    
    public static final String SEARCH_MATCH = "searchMatch";
    
    public static final String MAX_RESULTS = "maxResults";
    
    /**
     * In searchMatch, showMaxResults limits the lines written per input record, while maxResults
     * is passed to the searcher.
     */
    public static final String SHOW_MAX_RESULTS = "showMaxResults";
    
    public static final String MIN_QUALITY = "minQuality";
    
    /**
     * When the attribute is absent, FfsControlXml passes null to the control.
     */
    public static final String IDENTITY_MATCH = "identityMatch";
    
    public static final String FILTER = "filter";
    
    public static final String LANGUAGE = "language";
    
    public static final String DB_TYPE = "dbType";
    
    public static final String SEARCH_STRING = "searchString";
 
    public static final String SEARCH_KEY = "searchKey";
    
    /**
     * An empty or absent outputFilename sends duplicate and match output to standard output;
     * outputFileEncoding defaults to ISO8859_1.
     */
    public static final String OUTPUT_FILENAME = "outputFilename";
    
    public static final String OUTPUT_FILE_ENCODING = "outputFileEncoding";
    
    public static final String GROUP_ID = "groupId";
    
    public static final String ID = "id"; 
    
    public static final String START_ACTIONS = "startActions";
    
    public static final String UPDATE = "update";
    
    public static final String UPDATE_STRING = "updateString";
    
    public static final String ENTRY_ID = "entryId";
    
    /**
     * FfsClientUtil builds error replies as this element, carrying errorCode and errorText as its
     * attributes.
     */
    public static final String ERROR_DESCRIPTION = "errorDescription";
    
    public static final String ERROR_CODE = "errorCode";
    
    public static final String ERROR_TEXT = "errorText";
    
    /**
     * Both character allowances are read only by searchMatch and default to 0.
     */
    public static final String ALLOWED_ADDITIONAL_CHARS = "allowedAdditionalChars";
    
    public static final String ALLOWED_MISSING_CHARS = "allowedMissingChars";
    
}
