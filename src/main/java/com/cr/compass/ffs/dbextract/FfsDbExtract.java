package com.cr.compass.ffs.dbextract;

/**
 * This is the superclass for the table extracts, e.g.
 * - FfsDbExtractDbRelTable
 * 
 * 
 * @see FfsDbExtract
 * @see FfsDbExTypeData
 * @see FfsDbExTypeName
 */

abstract class FfsDbExtract {

    /**
     * Only read through getGroupId; DbRel tables are looked up by the value -1.
     */
    private int groupId;
    private String tableName;
    private String tableNamePrefix = ""; 
    private String groupName;
    /**
     * Copied once, when this class is loaded; a later FfsDbExtractConstants.init that changes
     * QUOTE_CHAR is not seen by buildName.
     */
    private static final String QUOTE_CHAR = FfsDbExtractConstants.QUOTE_CHAR;
    private String language;
    
    // *********************************************************************************************
    // public methods
    // *********************************************************************************************
    
    /**
     * Constructor for FfsDbExtract
     * performs without inner logic (instantiation only)
     */
    public FfsDbExtract () {
        super ();
     }

    // *********************************************************************************************
    // package methods
    // *********************************************************************************************
    
    /**
     * creates a name string for a table/column containing and enclosed within <quotation_char> for
     * delimited table/column names as well as replaces the special characters
     * 
     * result: <quotation_char><name><quotation_char>
     * 
     * @param name the name that is to be enclosed by <quotation_char>
     * @return the name enclosed by <quotation_char>
     */
    static String buildName(String name) {

        // Example: with the quote char ` the name DBREL becomes `DBREL`. Special characters are
        // replaced before quoting.
        String completeName = QUOTE_CHAR + FfsDbDescriptionManager.replaceSpecialCharacters(name) + QUOTE_CHAR;

        return completeName;
    }

    /**
     * constructs the first part of the insert sql statement,
     * the first is the feature id, followed bei the language
     * this is the same for all extracts.
     * Example "INSERT INTO <tablename> VALUES (<feature> , '<lang>'"
     * 
     * @return the first part of the insert statement
     */
    StringBuilder createInsertHeader(int currentFeature, String currentLanguage) {
        StringBuilder currentSql = new StringBuilder();

        // getTableName() is already quoted, so initTableName must run before this.
        currentSql.append("INSERT INTO " + getTableName());
        currentSql.append(" VALUES (" + currentFeature);
        // The statement stays open after the language literal; callers append the remaining values
        // and the closing parenthesis.
        currentSql.append(" , '" + currentLanguage + "'");

        return currentSql;
    }

    /**
     * @return Returns the groupId.
     */
    int getGroupId() {
        return groupId;
    }

    /**
     * Gets the name of the FFS group/database
     * 
     * @return Returns the groupName.
     */
    String getGroupName() {
        return groupName;
    }

    /**
     * @return Returns the language.
     */
    String getLanguage() {
        return language;
    }

    /**
     * @return Returns the tableName.
     */
    String getTableName() {
        return tableName;
    }

    /**
     * @return Returns the tableNamePrefix.
     */
    private String getTableNamePrefix() {
        return tableNamePrefix;
    }

    /**
     * Initializes the table name using
     * 1) the table name prefix (default: empty string)
     * 2) the group name
     * 3) pattern like <quotation_char><prefix><group name><quotation_char>
     */
    void initTableName() {
        // Example: prefix "" and group DBREL give `DBREL`. Call again after changing the prefix or
        // group name, since the name is not rebuilt by itself.
        setTableName(buildName(getTableNamePrefix() + getGroupName()));
    }

    /**
     * Initializes the name of the given table
     * @param name
     */
    void initTableName(String name) {

        // Stored as given, with no quoting or replacement of special characters.
        setTableName(name);
    }

    /**
     * Sets the link to a specific group id
     * @param newGroupId the groupId to set
     */  
    void setGroupId(int newGroupId) {
        groupId = newGroupId;
    }

    /**
     * @param newGroupName The groupName to set.
     */
    void setGroupName(String newGroupName) {
        groupName = newGroupName;
    }

    /**
     * @param newLanguage The language to set.
     */
    void setLanguage(String newLanguage) {

        // fill up to column width
        String tail = "";
        // Pads codes shorter than four characters with blanks up to a width of four, e.g. "de"
        // becomes "de  ". Longer codes stay unchanged, and a null language throws a
        // NullPointerException.
        switch (newLanguage.length()) {
            case 1 :
                tail = "   ";
                break;

            case 2 :
                tail = "  ";
                break;

            case 3 :
                tail = " ";
                break;

            default : // do nothing
                break;
        }

        language = newLanguage + tail;
    }

    /**
     * @param newTableName The tableName to set.
     */
    private void setTableName(String newTableName) {
        tableName = newTableName;
    }

    /**
     * @param newTableNamePrefix The tableNamePrefix to set.
     */
    void setTableNamePrefix(String newTableNamePrefix) {
        tableNamePrefix = newTableNamePrefix;
    }

}
