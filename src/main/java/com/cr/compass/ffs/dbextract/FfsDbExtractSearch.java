package com.cr.compass.ffs.dbextract;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  FfsDbExtractSearch wraps all action concerning 
 *  the access of a search table. 
 *
 */
class FfsDbExtractSearch extends FfsDbExtract {
    
    /**
     * Cache of instances keyed by group id and language. selectOne adds to it and nothing here
     * removes entries.
     */
    private static ArrayList<FfsDbExtractSearch> objects = new ArrayList<FfsDbExtractSearch>();
    
    /**
     * Holds the amount of ints, stored at one row of the search table.
     */
    static final int SEARCH_INTEGER_PER_ROW = 7;
    
    private String prepStmtCountSQL = null;

    private String prepStmtSelectSQL = null;

    /**
     * Constructor.
     * @param currentGroupId represents the current group
     * @param language represents the current language
     */
    private FfsDbExtractSearch(int currentGroupId, String language) {
        setGroupId(currentGroupId);
        setGroupName(FfsDbDescriptionManager.selectGroupName(currentGroupId));
        String tableName = 
            FfsDbDescriptionManager.getSearchTableNamePrefix(currentGroupId);
        // The "Search_" prefix is used when the description manager has no search table name for
        // this group.
        if (tableName == null) {
            setTableNamePrefix("Search_");
            initTableName();
        } else {
            initTableName(tableName);
        }     
        setLanguage(language);   
        // Must run after the table name and language are set, because both are embedded in the
        // generated statements.
        initPreparedStatements(); 
    }
    
    /**
     * Create the SQL String to delete all search attributes
     * of the specified language.
     * @param currentLanguage represents the language  
     * @return a StringBuilder with the SQL statement
     */
    StringBuilder createSqlDeleteAll(String currentLanguage) {
        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM ");
        sql.append(getTableName().toString());
        sql.append(" ");
        sql.append("WHERE " + buildName("rex_LanguageID") + " = '");
        sql.append(currentLanguage);
        sql.append("'");
        return sql;
    }
    
    /**
     * Create the SQL String to delete all search attributes
     * of the specified language and the specified feature.
     * @param currentFeature represents the feature  
     * @param currentLanguage represents the language  
     * @return a StringBuilder with the SQL statement
     */
    StringBuilder createSqlDeleteFeature(int currentFeature, String currentLanguage) {
        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM ");
        sql.append(getTableName().toString());
        sql.append(" WHERE " + buildName("rex_LanguageID") + " = '" + currentLanguage + "'");
        sql.append(" AND " + buildName("rex_Feature") + " = " + currentFeature);
        return sql;
    }

    /**
     * Creates the sql statements to insert the search attributes of 
     * an FfsDbExTypeData objects. An iterator on multiple instances 
     * of StringBuilder is returned, one for each complete table row.
     * @param currentFeature represents the feature
     * @param currentLanguage represents the currently handled language
     * @param currentData represents an FfsDbExTypeData object    
     * @return an Iterator over the insert statements
     */
     Iterator<StringBuilder> createSqlInsertIterator(int currentFeature, 
            String currentLanguage, FfsDbExTypeData currentData) {
        ArrayList<StringBuilder> listOfSql= new ArrayList<StringBuilder>();
        StringBuilder sql = null;
        int atPos = 0;
        int dataComponent = 0;
        // make FfsDbExTypeData ready for sql transformation
        currentData.analyseData();
        for (int i = 0; i < currentData.getNumberOfRows(); i++) {
            sql = createInsertHeader(currentFeature, currentLanguage);
            for (int j = 0; j < SEARCH_INTEGER_PER_ROW; j++) {
                // Ints are laid out row by row, seven per row, so row i starts at i * 7. For row
                // 2, column 3 this reads position 2 * 7 + 3 = 17.
                atPos = i * SEARCH_INTEGER_PER_ROW + j;
                dataComponent = currentData.getIntAt(atPos);
                // Each value is appended with a leading comma, and the row is closed with ")"
                // below. The header from createInsertHeader is expected to end inside an open
                // value list.
                sql.append(" , " + dataComponent);                
            }
            sql.append(")");
            listOfSql.add(sql);
        }
        return listOfSql.iterator();
    }
    
    /**
     * Creates the sql statement for the rest of int values, that could not 
     * be stored in table rows of the search table.
     * If there are no int values of the FfsDbExTypeData, a null value for
     * the return object is the result.
     * @param currentFeature represents the feature
     * @param currentLanguage represents the currently handled language
     * @param currentData represents an FfsDbExTypeData object    
     * @return a StringBuilder with the insert statement
     */
     StringBuilder createSqlInsertRest(int currentFeature, 
            String currentLanguage, FfsDbExTypeData currentData) {
        StringBuilder sql = null;
        int atPos = 0;
        int dataComponent = 0;
        // make FfsDbExTypeData ready for sql transformation
        currentData.analyseData();
        // When there are no rest ints the method returns null, so callers must check for null
        // before executing.
        if (currentData.getNumberOfRestInts() > 0) {
            sql = createInsertHeader(currentFeature, currentLanguage);
            for (int i = 0; i < currentData.getNumberOfRestInts(); i++) {
                // The rest ints start right after the last full row. With 3 full rows they are
                // read from positions 21, 22 and so on.
                atPos = currentData.getNumberOfRows() * FfsDbExtractSearch.SEARCH_INTEGER_PER_ROW + i;
                dataComponent = currentData.getIntAt(atPos);
                sql.append(" , " + dataComponent);                
            }
            // fill the data row with 0 values
            for (int j = currentData.getNumberOfRestInts(); 
                 j < FfsDbExtractSearch.SEARCH_INTEGER_PER_ROW; 
                 j++) {
                sql.append(" , 0");                                        
            }
            sql.append(")");
        }
        return sql;
    }
    
    /**
     * Returns the SQL statement to count the number of all Search 
     * attributes. 
     * <p>
     * Has to be completed with a feature ID.
     * </p>
     * @return a String with the information about the search tab
     */
    String getPrepStmtCountSQL() {
        return prepStmtCountSQL;
    }
    
    /**
     * Returns the SQL statement to select (aka extract) all
     * search attributes of the currently handled Feature/Language.
     * <p>
     * Has to be completed with a feature ID.
     * </p>
     * @return a String with SQL statement to extract the attributes 
     */
    String getPrepStmtSelectSQL() {
        return prepStmtSelectSQL;
    }

    /**
     * Initializes all prepared statements with the 
     * current search informations.  
     */
    private void initPreparedStatements() {
        StringBuilder sql = new StringBuilder();
        int i = 0;
        if (getPrepStmtCountSQL() == null) {
            sql.append("SELECT count(*) ");
            sql.append("FROM ");
            sql.append(getTableName());
            sql.append(" ");
            sql.append("WHERE " + buildName("rex_LanguageID") + " = '" + getLanguage() + "'");
            // The "?" is bound to the feature id when the statement is executed. The language is
            // written into the SQL as a literal.
            sql.append(" AND " + buildName("rex_Feature") + " = ?");
            setPrepStmtCountSQL(sql.toString());
        }
        sql = new StringBuilder();
        if (getPrepStmtSelectSQL() == null) {
            sql.append("SELECT " + buildName("rex_FFSid001"));
            // Begin with 2, because 1 is already used 
            for (i = 2; i <= FfsDbExtractSearch.SEARCH_INTEGER_PER_ROW; i++) {
                // Column names are padded to three digits, so 7 becomes rex_FFSid007 and 12 would
                // become rex_FFSid012.
                if (i < 10) {
                    sql.append(", " + buildName("rex_FFSid00" + i));
                } else {
                    if (i< 100) {
                        sql.append(", " + buildName("rex_FFSid0" + i));
                    } else {
                        sql.append(", " + buildName("rex_FFSid" + i));
                    }
                }
            }
            sql.append(" FROM " + getTableName().toString());
            sql.append(" WHERE " + buildName("rex_LanguageID") + " = '" + getLanguage() + "'");
            sql.append(" AND " + buildName("rex_Feature") + " = ?");            
            setPrepStmtSelectSQL(sql.toString());
        }
    }

    static FfsDbExtractSearch selectOne(int currentGroupId, String currentLanguage) {
        Iterator<FfsDbExtractSearch> objIter = null;
        FfsDbExtractSearch currentSearchTab = null;
        FfsDbExtractSearch resultSearchTab = null;
        boolean foundObj = false;
        // if the current objects are searched we need the trim,
        // because the language is readed as a char(3) ore char(5).
        objIter = objects.iterator();
        while (objIter.hasNext()) {
            currentSearchTab = objIter.next(); 
            if (currentSearchTab.getGroupId() == currentGroupId 
                && currentSearchTab.getLanguage().trim().equals(currentLanguage)) {
                foundObj = true;
                break;
            }
        }
        if (foundObj) {
            resultSearchTab = currentSearchTab;
        } else {                
            resultSearchTab = new FfsDbExtractSearch(currentGroupId, currentLanguage);
            objects.add(resultSearchTab);
        }
        return resultSearchTab;        
    }
    
    /**
     * @param newPrepStmtCountSQL The SQL statement to count the number
     * of search attributes to set.
     */
    private void setPrepStmtCountSQL(String newPrepStmtCountSQL) {
        prepStmtCountSQL = newPrepStmtCountSQL;
    }
    
    /**
     * @param newPrepStmtSelectSQL The SQL statement to select the search
     * attributes to set.
     */
    private void setPrepStmtSelectSQL(String newPrepStmtSelectSQL) {
        prepStmtSelectSQL = newPrepStmtSelectSQL;
    }
    
}
