package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.extractinfo.InfoAttribute;
import com.cr.compass.ffs.extractinfo.InfoDescription;
import com.cr.compass.ffs.extractinfo.InfoJoin;
import com.cr.compass.ffs.extractinfo.InfoRelatedObject;
import com.cr.compass.ffs.extractinfo.InfoRelation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 *  FfsDbExtractTable wraps all action concerning the access to a
 *  master table.
 *
 */
class FfsDbExtractTable extends FfsDbExtract {

    /**
     * Cache of instances keyed by group id or group name together with the trimmed language.
     * Entries are only ever added.
     */
    private static ArrayList<FfsDbExtractTable> objects = new ArrayList<FfsDbExtractTable>(); 
    
    private static final String EMPTY_DBEXTRACT_VALUE = FfsDbExtractConstants.EMPTY_DBEXTRACT_VALUE;
    
    private static final String EMPTY_VALUE = FfsDbExtractConstants.EMPTY_VALUE;
    
    private static final String RELATION_DELIMITER = FfsDbExtractConstants.RELATION_DELIMITER;
    
    private String prepStmtCountSQL = null;

    private String prepStmtSelectOneTechSQL = null;
    
    /**
     * Constructor with more Information of the existing
     * group.
     * @param currentGroupId represents the current group
     * @param language represents the currently handled language
     */
    private FfsDbExtractTable(int currentGroupId, String language) {        
        setGroupId(currentGroupId);
        setGroupName(FfsDbDescriptionManager.selectGroupName(currentGroupId));
        setTableNamePrefix("");
        initTableName();
        setLanguage(language);
        initPreparedStatements();
    }

    /**
     * Constructor without more information about the existing
     * group. It is used e.g. for all catalog data.
     * @param currentGroupName represents the current group 
     * @param language represents the currently handled language
     */
    private FfsDbExtractTable(String currentGroupName, String language) {
        // Group id -1 marks tables known only by name. selectOne(int, ...) called with -1 can
        // match these instances as well.
        setGroupId(-1);
        setGroupName(currentGroupName);
        setTableNamePrefix("");
        initTableName();
        setLanguage(language);
        initPreparedStatements();
    }
    
    /**
     * Creates the StringBuilder to select all attributes of this Table.
     * @param currentKeyColumn represents the column to identify each feature
     * @param currentKey represents the key value used in the where clause
     * @param currentInfoDescr represents the attributes, a feature consists of
     * @return the SQL Statement to select every Feature 
     */
    StringBuilder createSqlAnyAttributes(
        String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr) { 
        InfoAttribute currentInfoAttribute = null;
        Iterator<Object> attributeIter = null;
        StringBuilder sql = null;
        
        // The result layout is Id, then the key column unless it is Id, then the attributes. The
        // evaluate methods read the key from column 2 and values from column 3 on, which fits only
        // when a key column other than Id is given.
        sql = createSqlSelectId(currentKeyColumn);        
        // add to the sql statement all attribute columns in right sequence        
        attributeIter = currentInfoDescr.getInfoAttributes().iterator();
        while (attributeIter.hasNext()) {
            currentInfoAttribute = (InfoAttribute) attributeIter.next();
            sql.append(", " + buildName(currentInfoAttribute.getName()));
        }
        sql.append(" FROM " + getTableName().toString());
        // if one key parameter ist in the call, add a where clause
        if (currentKeyColumn != null) {
            // The key value is placed between single quotes as given.
            sql.append(" WHERE " + buildName(currentKeyColumn) + "= '" + currentKey + "'");
        }        
        // Ordering by Id keeps row positions stable, which the evaluate methods rely on when they
        // skip xterVersuch rows.
        sql.append(" ORDER BY " + buildName("Id"));
        return sql;
    }
    
    /**
     * Creates the StringBuilder to select all joins of this Table.
     * @param currentKeyColumn represents the column to identify each feature
     * @param currentKey represents the key value used in the where clause
     * @param currentInfoDescr represents the joins of a feature
     * @return the SQL Statement to select every Feature 
     */
    StringBuilder createSqlAnyJoin(
        String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr) { 
        InfoJoin currentInfoJoin = null;
        Iterator<Object> joinIter = null;
        StringBuilder sql = null;
        
        sql = createSqlSelectId(currentKeyColumn);        
        // add to the sql statement all join columns in right sequence        
        joinIter = currentInfoDescr.getInfoJoins().iterator();
        while (joinIter.hasNext()) {
            currentInfoJoin = (InfoJoin) joinIter.next();
            sql.append(", " + buildName(currentInfoJoin.getName()));
        }
        sql.append(" FROM " + getTableName().toString());
        // if one key parameter ist in the call, add a where clause
        if (currentKeyColumn != null) {
            sql.append(" WHERE " + buildName(currentKeyColumn) + "= '" + currentKey + "'");
        }        
        sql.append(" ORDER BY " + buildName("Id"));
        return sql;
    }
    
    /**
     * Creates the StringBuilder to select all relations of this Table.
     * @param currentKeyColumn represents the column to identify each feature
     * @param currentKey represents the key value used in the where clause
     * @param currentInfoDescr represents the relations of a feature
     * @return the SQL Statement to select every Feature 
     */
    StringBuilder createSqlAnyRelation(
        String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr) { 
        InfoRelation currentInfoRelation = null;
        Iterator<Object> relationIter = null;
        StringBuilder sql = null;

        sql = createSqlSelectId(currentKeyColumn);
        
        // add to the sql statement all relation columns in right sequence        
        try {
            relationIter = currentInfoDescr.getInfoRelations().iterator();
            while (relationIter.hasNext()) {
                currentInfoRelation = (InfoRelation) relationIter.next();
                sql.append(", " + buildName(currentInfoRelation.getName()));
            }
        } catch (NullPointerException e) {
            FfsSqlException fse 
                = new FfsSqlException("createSqlOneRelation: InfoRelation is empty.", e);
            FfsLog.exception(fse);
            throw fse;
        }
        sql.append(" FROM " + getTableName().toString());
        // if one key parameter ist in the call, add a where clause
        if (currentKeyColumn != null) {
            sql.append(" WHERE " + buildName(currentKeyColumn) + "= '" + currentKey + "'");
        }        
        sql.append(" ORDER BY " + buildName("Id"));
        return sql;
    }
    
    /**
     * Creates the SQL Statement to select all technical Keys including Id of this
     * Table.
     * @param currentKeyColumn represents the column name of the key attribute
     * @param currentLanguage represents the currentLanguage
     * @return the SQL Statement to select every Feature 
     */
    StringBuilder createSqlAnyTech(String currentKeyColumn, String currentLanguage) { 
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT");
        sql.append(" " + buildName("Id"));
        // The language is trimmed because it is read as char(3) or char(5) and may carry trailing
        // blanks. A value "xx " gives the column xx_Name.
        sql.append(", " + buildName(currentLanguage.trim() + "_Name"));
        // The key column is left out when it is Id, to avoid selecting Id twice. Then there is no
        // column 3, so evaluateResultSetAnyTech must be called with key set to false.
        if (currentKeyColumn != null && !currentKeyColumn.equalsIgnoreCase("id")) {
            sql.append(", " + buildName(currentKeyColumn));
        }
        sql.append(" FROM " + getTableName().toString());
        sql.append(" ORDER BY " + buildName("Id") + ", " + buildName(currentLanguage.trim() + "_Name"));
        return sql;
    }

    /**
     * Creates the SQL Statement to select the technical Id and the name of
     * the tech object with the given id.
     * @param currentId represents the id of the handled technical object
     * @param currentLanguage represents the currentLanguage
     * @return the SQL Statement to select the tech object with this id
     */
    StringBuilder createSqlOne(int currentId, String currentLanguage) { 
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT");
        sql.append(" " + buildName("Id"));
        sql.append(", " + buildName(currentLanguage.trim() + "_Name"));
        sql.append(" FROM " + getTableName().toString());
        sql.append(" WHERE " + buildName("Id") + " = " + currentId);
        sql.append(" ORDER BY " + buildName("Id"));
        return sql;
    }
    
    /**
     * Creates the SQL Statement to select the number of objects with the
     * given key value and their maximum id.
     * @param currentColumnName represents the key column
     * @param currentValue represents the key value
     * @return the SQL Statement to count the objects with this key value
     */  
    StringBuilder createSqlSelectCountId(String currentColumnName, String currentValue) { 
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT count(*), MAX(Id)");
        sql.append(" FROM " + getTableName().toString());
        sql.append(" WHERE " + buildName(currentColumnName)); 
        sql.append(" = '" + currentValue + "'");
        return sql;
    }
    
    /**
     * Creates the beginning of the SQL Statement for all sql statements
     * to select attributes containing the FFSId.
     * @param columnName represents the column to identify each feature
     * @return the StringBuilder containing the SQL Statement beginning  
     * to select every Feature.
     */
    private StringBuilder createSqlSelectId(String columnName) {
        StringBuilder sql = new StringBuilder();
        if (columnName != null) {
            if (columnName.equalsIgnoreCase("Id")) {
                // if the keyColmn is the Id, it takes it on one position
                sql.append("SELECT " + buildName("Id"));                
            } else {
                sql.append("SELECT " + buildName("Id") + ", " + buildName(columnName));
            }            
        } else {
            sql.append("SELECT " + buildName("Id"));                
        }
        return sql;
    }
    
    /**
     * Extracts (aka selects) the attribute values of one row out of a table.
     * @param currentResultSet represents the result of a prepared SQL statement
     * @param currentKey represents the feature  key
     * @param currentInfoDescr represents the attributes to be extracted
     * @param xterVersuch is the number of rows to skip before reading
     */
    void evaluateResultSetAnyAttributes(ResultSet currentResultSet, String currentKey, 
                                       InfoDescription currentInfoDescr, int xterVersuch) {
        String currentRSKey = null;
        Iterator<Object> attrIter = null;
        InfoAttribute currentInfoAttribute = null;
        String currentValue = null;
        
        try {
            // The return value of next() is ignored here. If there are fewer rows than skipped,
            // the following next() returns false and nothing is set.
            for (int i = 0; i < xterVersuch; i++) {
                currentResultSet.next();                    
            }
            // read resultset only if the key is fitting to currentKey
            if (currentResultSet.next()) {
                currentRSKey = currentResultSet.getString(2).trim();
                // A key mismatch leaves every attribute unchanged and raises no error. The
                // comparison ignores case.
                if (currentKey.equalsIgnoreCase(currentRSKey)){                
                    attrIter = currentInfoDescr.getInfoAttributes().iterator();
                    int columnCounter = 3;
                    while (attrIter.hasNext()) {
                        currentInfoAttribute = (InfoAttribute) attrIter.next();
                        // Columns are read in the order of the attribute list, which must be the
                        // order used in createSqlAnyAttributes. A null column value causes a
                        // NullPointerException, which is caught below and rethrown as
                        // FfsSqlException.
                        currentValue = currentResultSet.getString(columnCounter).trim();
                        // The database marker for an empty value is mapped to EMPTY_VALUE. The
                        // comparison ignores case.
                        if (currentValue.equalsIgnoreCase(EMPTY_DBEXTRACT_VALUE)) {
                            currentInfoAttribute.setValue(EMPTY_VALUE);
                        } else {
                            currentInfoAttribute.setValue(currentValue);                            
                        }
                        FfsLog.log(40, currentInfoAttribute.toXml().toString());
                        columnCounter++;
                    }
                }
            }
            
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOneAttribute: ", sex);
            FfsLog.exception(fse);
            throw fse;
        } catch (NullPointerException e) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOneAttribute: ", e);
            FfsLog.exception(fse);
            throw fse;
        }
    }
    
    /**
     * Extracts (aka selects) the join values of one row out of a table.
     * @param currentResultSet represents the result of a prepared SQL statement
     * @param currentKey represents the feature key
     * @param currentInfoDescr represents the join to be extracted
     * @param xterVersuch is the number of rows to skip before reading
     */
    void evaluateResultSetAnyJoin(ResultSet currentResultSet, String currentKey, 
                                       InfoDescription currentInfoDescr, int xterVersuch) {
        String currentRSKey = null;
        Iterator<Object> joinIter = null;
        InfoJoin currentInfoJoin = null;
        String currentValue = null;
        
        try {
            for (int i = 0; i < xterVersuch; i++) {
                currentResultSet.next();                    
            }
            // read resultset only if the key is fitting to currentKey
            if (currentResultSet.next()) {
                currentRSKey = currentResultSet.getString(2).trim();
                if (currentKey.equalsIgnoreCase(currentRSKey)){                
                    joinIter = currentInfoDescr.getInfoJoins().iterator();
                    int columnCounter = 3;
                    while (joinIter.hasNext()) {
                        currentInfoJoin = (InfoJoin) joinIter.next();
                        currentValue = currentResultSet.getString(columnCounter).trim();
                        if (currentValue.equalsIgnoreCase(EMPTY_DBEXTRACT_VALUE)) {
                            currentInfoJoin.setValue(EMPTY_VALUE);
                        } else {
                            currentInfoJoin.setValue(currentValue);                            
                        }
                        FfsLog.log(40, currentInfoJoin.toXml().toString());
                        columnCounter++;
                    }
                }
            }
            
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOneAttribute: ", sex);
            FfsLog.exception(fse);
            throw fse;
        } catch (NullPointerException e) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOneAttribute: ", e);
            FfsLog.exception(fse);
            throw fse;
        }
    }
    
    /**
     * Extracts (aka selects) the relation values of one row out of a table.
     * @param currentResultSet represents the result of a prepared SQL statement
     * @param currentInfoDescr represents the feature and its attributes which should be extracted
     * @param xterVersuch is the number of rows to skip before reading
     */
    void evaluateResultSetAnyRelation(ResultSet currentResultSet, InfoDescription currentInfoDescr, 
                                       int xterVersuch) {
        InfoRelation currentInfoRelation = null;
        InfoRelatedObject relatedObj = null;
        String currentValue = null;
        Iterator<Object> relationIter = null;
        StringTokenizer relationTokenizer = null;
        String currentRelationKey = null;
        // We need new objects to extract all of the features in a language.
        ArrayList<InfoRelatedObject>  newRelatedObjectList = null;
        try {
            for (int j = 0; j < xterVersuch; j++) {
                currentResultSet.next();                    
            }
            relationIter = currentInfoDescr.getInfoRelations().iterator();
            // Unlike the attribute and join variants, the key in column 2 is not compared here.
            // Relations are read from column 3 on, so the statement must select Id and a key
            // column first.
            if (currentResultSet.next()) {
                int i = 0;
                while (relationIter.hasNext()) {
                    currentInfoRelation = (InfoRelation) relationIter.next();
                    // create new List for each new related object
                    newRelatedObjectList = new ArrayList<InfoRelatedObject>();
                    currentValue = currentResultSet.getString(i + 3).trim();
                    if (currentValue.equalsIgnoreCase(EMPTY_DBEXTRACT_VALUE)) {
                        // add object with blank key, without type
                        relatedObj = new InfoRelatedObject("", "");
                        newRelatedObjectList.add(relatedObj);
                    } else {
                        // value is not empty, eventually one or more objects exists
                        relationTokenizer = new StringTokenizer(currentValue, RELATION_DELIMITER);
                        while (relationTokenizer.hasMoreTokens()) {
                            currentRelationKey = relationTokenizer.nextToken();
                            // the type of the relatedObject has to be joined 
                            relatedObj = new InfoRelatedObject("", currentRelationKey);
                            newRelatedObjectList.add(relatedObj);
                        }
                    }
                    // finaly set the built list to the related object of the
                    // current relation
                    currentInfoRelation.setInfoRelatedObjects(newRelatedObjectList);
                    FfsLog.log(40, currentInfoRelation.toXml().toString());
                    i++;
                }
            }
            
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOnbeRelation", sex);
            FfsLog.exception(fse);
            throw fse;
        } 
    }

    /**
     * Extracts (aka selects) all FfsDbExTypeName Objects stored one a tech table
     * @param currentResultSet represents the result of a 
     * prepared SQL statement
     * @param key represents if the key component of the FfsDbExTypeName 
     * should be evaluated   
     * @return an Iterator over all FfsDbExTypeName objects of the table
     */
    Iterator<FfsDbExTypeName> evaluateResultSetAnyTech(ResultSet currentResultSet, boolean key) {
        FfsDbExTypeName ffsName = null;
        ArrayList<FfsDbExTypeName> namesList = new ArrayList<FfsDbExTypeName>();
        try {
            while (currentResultSet.next()) {
                // Rows without a name in column 2 are skipped entirely and produce no object.
                if (currentResultSet.getString(2) != null) {
                    ffsName = new FfsDbExTypeName();
                    ffsName.setId(currentResultSet.getInt(1));
                    ffsName.setValue(currentResultSet.getString(2).trim());
                    if (key) {
                        // currentResultSet.getString(3) can be null, which gives a null key
                        String key3 = currentResultSet.getString(3);
                        // A null key stays null instead of being trimmed.
                        ffsName.setKey(key3 == null ? null : key3.trim());
                    } else {
                        ffsName.setKey(null);
                    }
                    namesList.add(ffsName);
                }
            }
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetAnyTech", sex);
            FfsLog.exception(fse);
            throw fse;
        }
        return namesList.iterator();
    }
    
    /**
     * Extracts (aka selects) one FfsDbExTypeCountResult Object 
     * from a resultset. The first column is used for both values
     * of the result.
     * @param currentResultSet represents the result of a prepared SQL statement
     * @return the FfsDbExTypeCountResult Object.
     */
    FfsDbExTypeCountResult evaluateResultSetCountAndMax(ResultSet currentResultSet) {
        FfsDbExTypeCountResult countResult = null;
        try {
            // The return value of next() is ignored, so an empty result set raises SQLException on
            // getInt. Both result values come from column 1, and column 2 is never read.
            currentResultSet.next();
            int numberOfRows = currentResultSet.getInt(1);
            countResult = FfsDbExTypeCountResult.selectOne(numberOfRows, numberOfRows);
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetCount:", sex);
            FfsLog.exception(fse);
            throw fse;
        }
        return countResult;
    }
     
    /**
     * Extracts (aka selects) one FfsDbExTypeName Object from a resultset. 
     * @param currentResultSet represents the result of a prepared SQL statement
     * containing informations for the technical data of one feature in one language
     * @return the FfsDbExTypeName Object.
     */
    FfsDbExTypeName evaluateResultSetOne(ResultSet currentResultSet) {
        FfsDbExTypeName ffsName = null;
        try {
            // there has to be only one object, therefore no while loop
            // is necessary 
            if (currentResultSet.next()) {
                ffsName = new FfsDbExTypeName();
                ffsName.setId(currentResultSet.getInt(1));
                ffsName.setValue(currentResultSet.getString(2).trim());
            }
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOne:", sex);
            FfsLog.exception(fse);
            throw fse;
        }
        return ffsName;
    }   

    /**
     * Returns the SQL statement to select the maximum id of a table
     * @return a String with SQL statement to extract the maximum id
     * of a table
     */
    String getPrepStmtCountSQL() {       
        return prepStmtCountSQL;
    }
    
    /**
     * Returns the SQL statement to select (aka extract) one tech object
     * of a table by its id.
     * @return a String with SQL statement to extract one tech object
     */
    String getPrepStmtSelectOneTechSQL() {       
        return prepStmtSelectOneTechSQL;
    }

    /**
     * Initializes all prepared statements with the 
     * current table informations.  
     */
    private void initPreparedStatements() {
        if (getPrepStmtCountSQL() == null) {
            // This is built only once per instance, because the field is always null on the first
            // call from the constructor.
            setPrepStmtCountSQL("SELECT MAX(Id) FROM " + getTableName());
        }
        StringBuilder sql = new StringBuilder();
        // For instances built by name the group id is -1, so the lookup runs with -1.
        String currentKeyColumn = 
            FfsDbDescriptionManager.selectDbKeyAttributeName(getGroupId());
        if (getPrepStmtSelectOneTechSQL() == null) {
            sql.append("SELECT");
            // the FFSId is always the first column in the resultset
            sql.append(" " + buildName("Id"));
            sql.append(", " + buildName(getLanguage().trim() + "_Name"));
            // A key column is present only when the description manager knows one, so this
            // statement has either two or three columns.
            if (currentKeyColumn != null) {
                sql.append(", " + buildName(currentKeyColumn));
            }
            sql.append(" FROM " + getTableName().toString());
            // The "?" is bound to the tech object id when the statement is executed.
            sql.append(" WHERE " + buildName("Id") + " = ?");
            setPrepStmtSelectOneTechSQL(sql.toString());
        }
    }
      
    /**
     * static method to give the object back, filled with the right data
     * @param currentGroupId represents the current group
     * @param currentLanguage represents the currently handled language
     * @return a FfsDbExtractTable
     */
    static FfsDbExtractTable selectOne(int currentGroupId, String currentLanguage) {
        Iterator<FfsDbExtractTable> objIter = null;
        FfsDbExtractTable currentTab = null;
        FfsDbExtractTable resultTab = null;
        boolean foundObj = false;
        // if the current objects are searched we need the trim,
        // because the language is readed as a char(3) or char(5).
        objIter = objects.iterator();
        while (objIter.hasNext()) {
            currentTab = objIter.next(); 
            if (currentTab.getGroupId() == currentGroupId 
                && currentTab.getLanguage().trim().equals(currentLanguage)) {
                foundObj = true;
                break;
            }
        }
        if (foundObj) {
            resultTab = currentTab;
        } else {                
            resultTab = new FfsDbExtractTable(currentGroupId, currentLanguage);
            objects.add(resultTab);
        }
        return resultTab;        
    }
    
    /**
     * static method to give the object back, filled with the right data
     * @param currentGroupName represents the current Feature or catalog-element
     * @param currentLanguage represents the currently handled language
     * @return a FfsDbExtractTable
     */
    static FfsDbExtractTable selectOne(String currentGroupName, String currentLanguage) {
        Iterator<FfsDbExtractTable> objIter = null;
        FfsDbExtractTable currentTab = null;
        FfsDbExtractTable resultTab = null;
        boolean foundObj = false;
        // if the current objects are searched we need the trim,
        // because the language is readed as a char(3) or char(5).
        objIter = objects.iterator();
        while (objIter.hasNext()) {
            currentTab = objIter.next(); 
            // Objects.equals lets a null group name match a stored null name.
            if (Objects.equals(currentTab.getGroupName(), currentGroupName) 
                && currentTab.getLanguage().trim().equals(currentLanguage)) {
                foundObj = true;
                break;
            }
        }
        if (foundObj) {
            resultTab = currentTab;
        } else {                
            resultTab = new FfsDbExtractTable(currentGroupName, currentLanguage);
            objects.add(resultTab);
        }
        return resultTab;
    }    
    
    /**
     * @param newPrepStmtCountSQL The SQL statement to select the maximum
     * id to set.
     */
    private void setPrepStmtCountSQL(String newPrepStmtCountSQL) {
        prepStmtCountSQL = newPrepStmtCountSQL;
    }
    
    /**
     * @param newPrepStmtSelectOneTechSQL The SQL statement to select one
     * tech object to set.
     */
    private void setPrepStmtSelectOneTechSQL(String newPrepStmtSelectOneTechSQL) {
        prepStmtSelectOneTechSQL = newPrepStmtSelectOneTechSQL;
    }
}
