package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.extractinfo.InfoDescription;
import com.cr.compass.ffs.extractinfo.InfoRelatedObject;
import com.cr.compass.ffs.extractinfo.InfoRelation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Specific behaviour for the DBREL table
 * 
 * 
 * @see FfsDbExtract
 * @see FfsDbExTypeData
 * @see FfsDbExTypeName
 * 
 */

public class FfsDbExtractDbRelTable extends FfsDbExtract {

    /** collection containing the only table object */
    private static ArrayList<FfsDbExtractDbRelTable> objects = new ArrayList<FfsDbExtractDbRelTable>();

    /**
     * constructor for the DBREL table object
     */
    public FfsDbExtractDbRelTable() {
        super();

        // A group id of -1 marks the DBREL table, and selectOne searches for it.
        setGroupId(-1);
        setGroupName("DBREL");
        setTableNamePrefix("");
        // Must come after the group name is set; the result is `DBREL` with the default quote
        // char.
        initTableName();
    }

    // *********************************************************************************************
    // public methods
    // *********************************************************************************************
    
    // *********************************************************************************************
    // package methods
    // *********************************************************************************************

    /**
     * Creates the sql statement for dbrel table extracting any attributes described in the
     * specified info description.Unsupported relations are skipped.
     * 
     * @param currentInfoDescr contains the information for the extraction (relations)
     * @param currentLanguage the language to use for the extraction
     * @return the sql statement
     */
    StringBuilder createSqlAnyAttributes(InfoDescription currentInfoDescr, String currentLanguage) {

        ArrayList<Object> relationList = null;
        InfoRelation currentInfoRelation = null;
        InfoRelatedObject currentRelatedObj = null;
        String relationType = null;
        String relationKey = null;
        ArrayList<InfoRelatedObject> relatedObjList = null;
        Iterator<Object> relationIter = null;
        Iterator<InfoRelatedObject> relatedObjIter = null;
        relationList = currentInfoDescr.getInfoRelations();
        relationIter = relationList.iterator();
        StringBuilder sql = new StringBuilder();
        // Column name per language, e.g. "de" gives `de_Name`.
        String columnLanguageName = buildName(currentLanguage.trim() + "_Name");

        // build the first part of the SQL query (SELECT fields FROM table)...
        sql.append("SELECT");
        sql.append(" " + buildName("DBRelTypeName") + ", " + buildName("Relation_ID") + ", " + columnLanguageName);
        sql.append(" FROM " + getTableName().toString());

        // ... and now the where conditions
        int relCounter = 1;

        while (relationIter.hasNext()) {

            currentInfoRelation = (InfoRelation) relationIter.next();
            relationType = currentInfoRelation.getName();
            relatedObjList = currentInfoRelation.getInfoRelatedObjects();

            if (relatedObjList == null) {
                // A relation without related objects adds no condition.
                continue;

            } else {

                relatedObjIter = relatedObjList.iterator();

                while (relatedObjIter.hasNext()) {
                    currentRelatedObj = relatedObjIter.next();
                    relationKey = currentRelatedObj.getValue();
                    // An empty key gets an empty name and adds no condition.
                    if (relationKey.equalsIgnoreCase(FfsDbExtractConstants.EMPTY_VALUE)) {
                        currentRelatedObj.setName(FfsDbExtractConstants.EMPTY_VALUE);
                        continue;
                    }

                    // The first condition opens the WHERE clause; each further one is joined with
                    // OR.
                    if (relCounter == 1) {
                        sql.append(" WHERE");
                    } else {
                        sql.append(" OR");
                    }
                    // The type and key values are escaped, but the column names are only quoted.
                    sql.append(" (" + buildName("DBRelTypeName") + " = '" + escapeSqlValue(relationType) + "'");
                    sql.append(" AND " + buildName("Relation_ID") + " = '" + escapeSqlValue(relationKey) + "')");

                    relCounter++;
                }
            }
        }

        if (sql != null) {
            // ... and finally order the result
            sql.append(" ORDER BY " + buildName("Relation_ID"));
        }
        // No conditions were added, so null is returned rather than a query that would read the
        // whole table.
        if (relCounter == 1) {
            sql = null;
        }

        return sql;
    }

    /**
     * Doubles single quotes so the value can be used inside a quoted SQL literal
     * 
     * @param value the value to escape, may be null
     * @return the escaped value or null
     */
    private static String escapeSqlValue(String value) {
        if (value == null) {
            return null;
        }
        // Example: O'Neil becomes O''Neil.
        return value.replace("'", "''");
    }

    /**
     * Evaluates the search result of the dbrel table (all attributes)
     * relation_ids can be included in several relations of the infoDescr
     * 
     * @param currentResultSet the result to evaluate
     * @param infoDescr structure to fill with result
     */
    void evaluateResultSetAny(ResultSet currentResultSet, InfoDescription infoDescr) {

        InfoRelation currentInfoRelation = null;
        ArrayList<Object> relationList = null;
        String relType = null;
        String relKey = null;
        String relName = null;
        Iterator<Object> relationIter = null;
        Iterator<InfoRelatedObject> relatedObjIter = null;
        InfoRelatedObject currentRelatedObj = null;
        ArrayList<InfoRelatedObject> relatedObjList = null;

        try {
            relationList = infoDescr.getInfoRelations();

            while (currentResultSet.next()) {

                // A NULL column makes trim() throw a NullPointerException, which is not caught as
                // an SQLException.
                relType = currentResultSet.getString(1).trim();
                relKey = currentResultSet.getString(2).trim();
                relName = currentResultSet.getString(3).trim();
                relationIter = relationList.iterator();

                while (relationIter.hasNext()) {
                    currentInfoRelation = (InfoRelation) relationIter.next();
                    relatedObjList = currentInfoRelation.getInfoRelatedObjects();
                    // As in createSqlAnyAttributes, a relation without related objects is skipped.
                    if (relatedObjList == null) {
                        continue;
                    }
                    relatedObjIter = relatedObjList.iterator();

                    while (relatedObjIter.hasNext()) {
                        currentRelatedObj = relatedObjIter.next();
                        // Matching ignores case. Only the first matching object in each relation
                        // is named, but every relation that matches is filled.
                        if (currentInfoRelation.getName().equalsIgnoreCase(relType)
                        && currentRelatedObj.getValue().equalsIgnoreCase(relKey)) {
                            currentRelatedObj.setName(relName);
                            FfsLog.log(40, currentRelatedObj.toXml().toString());
                            break;
                        }
                    }
                }
            }

        } catch (SQLException sex) {

            // The message names evaluateResultSetOneAttribute even though this method is
            // evaluateResultSetAny.
            FfsSqlException fse = new FfsSqlException("evaluateResultSetOneAttribute: ", sex);
            FfsLog.exception(fse);
            throw fse;
        }
    }

    /**
     * Selects the one object from the array.
     * First checks for group id -1.
     * If none is found, it will create a new one.
     * @return the object
     */
    static FfsDbExtractDbRelTable selectOne() {
        
        Iterator<FfsDbExtractDbRelTable> objIter = null;
        FfsDbExtractDbRelTable currentTab = null;
        FfsDbExtractDbRelTable resultTab = null;
        boolean foundObj = false;

        // check whether an object has already been created and return this instead of a new one
        objIter = objects.iterator();
        // The list is static and not synchronized, so concurrent first calls can create more than
        // one object.
        while (objIter.hasNext()) {
            currentTab = objIter.next();
            if (currentTab.getGroupId() == -1) {
            	foundObj = true;
            	break;
            }
        }
        // return the found object or create a new one
        if (foundObj) {

        	resultTab = currentTab;

        } else {
            
        	resultTab = new FfsDbExtractDbRelTable();
            objects.add(resultTab);
        }
        
        return resultTab;
    }

}
