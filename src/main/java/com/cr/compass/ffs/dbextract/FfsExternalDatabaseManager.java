/*
 * Runs data extraction and search-table maintenance over one JDBC connection. The connection is
 * either opened here from a driver class, URL and optional credentials, or taken from the caller
 * with auto-commit switched off. Most public methods get an SQL text from an FfsDbExtractSearch,
 * FfsDbExtractTable or FfsDbExtractDbRelTable helper, run it on a fresh Statement and pass any
 * ResultSet back to that helper to read. The count and single-entry lookups instead reuse prepared
 * statements held by a PreparedStatementManager that is rebuilt whenever the connection is
 * replaced. selectFfsInfoDescription fills an InfoDescription tree by running the attribute,
 * relation and join queries, and recurses through joins. Callers finish with commit or rollback
 * and then freeResources.
 */
package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.extractinfo.InfoDescription;
import com.cr.compass.ffs.extractinfo.InfoJoin;
import com.cr.compass.ffs.extractinfo.InfoJoinedObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

class FfsExternalDatabaseManager {

    /**
     * Fully qualified JDBC driver class name; init loads it by reflection before the first
     * connection is opened. Only the constructor that opens its own connection sets it.
     */
    private String dbDriverName = null;
    /**
     * Probe query that checkConnection runs to test the connection; createConnection overwrites it
     * with the first dialect probe that succeeded.
     */
    private String sqlTestStatement = null;
    /**
     * Every query and update in this class goes through this connection; setConnection replaces it
     * together with preparedStatementManager.
     */
    private Connection connection = null;
    private String urlName;
    private String user;
    private String password;
    /**
     * Auto-commit value the external connection had on arrival, kept so freeResources can restore
     * it.
     */
    private boolean externalAutoCommitSetting = false;
    /**
     * True only when the connection came from the caller; freeResources then closes prepared
     * statements and restores auto-commit.
     */
    private boolean externalConnection = false;
    /**
     * Source of the cached prepared statements used by the count and single-entry select methods;
     * it is bound to the connection it was created with.
     */
    private PreparedStatementManager preparedStatementManager;

    /**
     * Stores the connection parameters, then init loads the driver and connects; the "SELECT 1"
     * set here is only a starting value, because createConnection replaces it with whichever probe
     * works on the target database.
     */
    public FfsExternalDatabaseManager( String driver, String url, String currentUser, String currentPassword )
            throws FfsDbExtractException {

        setDbDriverName( driver );
        setUrlName( url );
        setUser( currentUser );
        setSqlTestStatement( "SELECT 1" );
        setPassword( currentPassword );
        this.init();
        FfsLog.log( 10, "FfsExternalDatabaseManager created " + this );
    }

    /**
     * constructor for external connection usage of connection
     * is temperary set to autocommit on false
     */

    public FfsExternalDatabaseManager( Connection externalConnection ) throws FfsDbExtractException {

        // The flag is set first so freeResources treats this connection as borrowed and restores
        // its settings.
        setExternalConnection( true );
        this.setConnection( externalConnection );
        try {
            if ( connection.isClosed() ) {
                // A connection that is already closed is rejected before any of its settings are
                // read or changed.
                throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_EXTERNAL_CONNECTION_IS_NOT_OPEN );
            }
            // store current AutoCommit setting for free resource to reset
            setExternalAutoCommitSetting( connection.getAutoCommit() );
            // With auto-commit off, updates from insertFfsData and the delete methods stay pending
            // until commit or rollback is called.
            connection.setAutoCommit( false );
            FfsLog.log( 10, "FfsExternalDatabaseManager uses external connection" );
            // The log line is written only when the caller's connection had auto-commit on, that
            // is, when this constructor actually changed it.
            if ( isExternalAutoCommitSetting() ) {
                FfsLog.log( 10, "AutoCommit of external connection is temperary set on 'false'." );
            }
        } catch (SQLException sqlE) {
            // The SQLException is logged first and then wrapped as a database access failure.
            FfsDbExtractException.exception(sqlE);
            throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, sqlE );
        }
        FfsLog.log( 10, "FfsExternalDatabaseManager created " + this );
    }

    /**
     * tests if connection still alive, creates it if not
     */

    public void checkConnection() {

        // Runs the stored probe query; the statement is closed by try-with-resources whether or
        // not the probe succeeds.
        try ( Statement statement = connection.createStatement() ) {
            statement.execute( this.getSqlTestStatement() );
        } catch (SQLException sex) {
            // Any SQLException from the probe counts as a dead connection: it is logged, resources
            // are released and a new connection is opened.
            FfsDbExtractException.exception( sex );
            try {
                // Failures while releasing the old resources are swallowed so that the reconnect
                // below is still attempted.
                freeResources();
            } catch (Exception e) {
                // doesn't matter...
            }
            try {
                // Reconnecting goes through setConnection, so the old connection and its prepared
                // statement manager are both replaced and the probe is chosen again.
                createConnection();
            } catch (Exception e) {
                // A failed reconnect becomes a database access failure carrying the original
                // cause.
                throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, e );
            }
        }
    }

    /**
     * Closes a result set; a failure is logged and rethrown as FfsSqlException rather than
     * ignored.
     */
    private void close(ResultSet currentResultSet) {
        try {
            currentResultSet.close();
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("FfsExternalDatabaseManager.close(ResultSet)", sex);
            FfsLog.exception( fse );
            throw fse;
        }
    }

    /**
     * Same pattern as close(ResultSet): a failure to close is logged and rethrown.
     */
    private void close(Statement currentStatement) {
        try {
            currentStatement.close();
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("FfsExternalDatabaseManager.close(Statement)", sex);
            FfsLog.exception( fse );
            throw fse;
        }
    }

    /**
     * Commits only when auto-commit is off; with auto-commit on each statement has already been
     * committed, and JDBC does not allow an explicit commit in that mode.
     */
    public final void commit() {
        try {
            if (!connection.getAutoCommit()) {
                connection.commit();
            }
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("commit", sex);
            FfsLog.exception( fse );
            throw fse;
        }
    }

    /**
     * Opens the connection, then finds a probe query this database accepts; the field
     * sqlTestStatement ends up holding the probe that worked.
     */
    private void createConnection() throws FfsDbExtractException {

        try {
            // The URL-only overload is used only when both user and password are null; if just one
            // of them is null, the three-argument form is called with that null.
            if ( this.getPassword() == null && this.getUser() == null )
                this.setConnection( DriverManager.getConnection( this.getUrlName() ) );
            else
                this.setConnection( DriverManager.getConnection( this.getUrlName(), this.getUser(), this.getPassword() ) );
        } catch (SQLException sex) {
            // Open failures become FFS_OPEN_DATA_ACCESS, so they are told apart from a connection
            // that opens but accepts none of the probe queries.
            throw new FfsDbExtractException( FfsErrorCodes.FFS_OPEN_DATA_ACCESS, sex );
        }

        // try the test statements of several database dialects until one works
        try ( Statement statement = connection.createStatement() ) {
            // Each probe assigns the field before it executes, so after a failure the field holds
            // the failed text until the next probe overwrites it.
            this.setSqlTestStatement( "SELECT 1" );
            statement.execute( this.getSqlTestStatement() );
        } catch (SQLException sex1) {
            try ( Statement statement = connection.createStatement() ) {
                this.setSqlTestStatement( "SELECT COUNT(*) FROM SYSTABLES" );
                statement.execute( this.getSqlTestStatement() );
            } catch (SQLException sex2) {
                try ( Statement statement = connection.createStatement() ) {
                    this.setSqlTestStatement( "SELECT COUNT(*) FROM SYSOBJECTS" );
                    statement.execute( this.getSqlTestStatement() );
                } catch (SQLException sex3) {
                    try ( Statement statement = connection.createStatement() ) {
                        this.setSqlTestStatement( "SELECT 1 FROM DUAL" );
                        statement.execute( this.getSqlTestStatement() );
                    } catch (SQLException sex4) {
                        try ( Statement statement = connection.createStatement() ) {
                            // DB2
                            this.setSqlTestStatement( "SELECT COUNT(*) FROM SYSIBM.SYSTABLES" );
                            statement.execute( this.getSqlTestStatement() );
                        } catch (SQLException sex5) {
                            // the connection is of no use without a test statement
                            try {
                                // The unusable connection is closed on a best-effort basis; a
                                // failure while closing is ignored so that the exception below is
                                // still thrown.
                                connection.close();
                            } catch (SQLException sex6) {
                                // nothing
                            }
                            // The last probe's exception is attached as the cause; the earlier
                            // probe failures are not reported.
                            throw new FfsDbExtractException( FfsErrorCodes.FFS_DATABASE_ACCESSMANAGER_NOT_USABLE, sex5 );
                        }
                    }
                }
            }
        }

        FfsLog.log( 20, "Connection to database created." );
    }

    /**
     * Creates a new Statement for each call; callers must close it through close(Statement).
     */
    private Statement createStatement() {

        Statement statement = null;

        try {
            statement = getConnection().createStatement();
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("FfsExternalDatabaseManager.createStatement)", sex);
            FfsLog.exception( fse );
            throw fse;
        }

        return statement;
    }

    /**
     * Löscht alle Einträge einer Gruppe aus der Suchtabelle
     *
     * @param currentGroupId  Id der Gruppe
     * @param currentLanguage Sprache
     */
    public void deleteAllFromSearch( int currentGroupId, String currentLanguage ) {

        StringBuilder ffsSql = null;
        FfsDbExtractSearch searchTab = null;
        Statement statement = null;

        // Loads the search-table helper for this group and language, which produces the delete
        // SQL.
        searchTab = FfsDbExtractSearch.selectOne( currentGroupId, currentLanguage );
        ffsSql = searchTab.createSqlDeleteAll( currentLanguage );

        statement = this.createStatement();
        // If the helper returns null SQL, executeUpdate does nothing and the method returns
        // without error.
        this.executeUpdate( statement, ffsSql );
        this.close( statement );
    }

    /**
     * Löscht alle Einträge eines Feature Typen aus der Suchtabelle
     *
     * @param currentFeature  Id des Featurs das gelöscht werden soll
     * @param currentGroupId  Id der Gruppe
     * @param currentLanguage Sprache
     */
    public void deleteFeatureFromSearch( int currentFeature, int currentGroupId, String currentLanguage ) {

        StringBuilder ffsSql = null;
        FfsDbExtractSearch searchTab = null;
        Statement statement = null;

        // Same steps as deleteAllFromSearch, but the SQL is limited to a single feature.
        searchTab = FfsDbExtractSearch.selectOne( currentGroupId, currentLanguage );
        ffsSql = searchTab.createSqlDeleteFeature( currentFeature, currentLanguage );

        statement = this.createStatement();
        this.executeUpdate( statement, ffsSql );
        this.close( statement );
    }

    /**
     * Never returns null: null SQL leaves resultSet unset, which ends in the "ResultSet == NULL"
     * exception below instead of passing null to a caller.
     */
    private ResultSet executeQuery( Statement statement, StringBuilder currentSql ) {

        ResultSet resultSet = null;

        if ( currentSql != null ) {
            String currentSqlString = currentSql.toString();
            try {
                // Log level 30 writes the full SQL text before execution, so a failing statement
                // is logged even if the driver fails.
                FfsLog.log( 30, "Query to execute: " + currentSqlString );
                resultSet = statement.executeQuery( currentSqlString );
                FfsLog.log( 30, "Query executed." );
            } catch (SQLException sex) {
                // The SQL text is put at the start of the message so the failing query is recorded
                // with the error.
                FfsSqlException fse = new FfsSqlException(currentSqlString + " executeQuery: ", sex);
                FfsLog.exception( fse );
                throw fse;
            }
        }

        if ( resultSet == null ) {
            // Reached only when currentSql is null, because a successful executeQuery returns a
            // result set.
            FfsSqlException fse = new FfsSqlException("executeQuery: ResultSet == NULL", new RuntimeException());
            FfsLog.exception( fse );
            throw fse;
        }
        return resultSet;
    }

    /**
     * Unlike executeQuery, a null SQL text is a silent no-op here, which lets helpers return null
     * when there is nothing to write.
     */
    private void executeUpdate( Statement statement, StringBuilder currentSql ) {

        if ( currentSql != null ) {
            String currentSqlString = currentSql.toString();
            try {
                FfsLog.log( 30, "Update to execute: " + currentSqlString );
                statement.executeUpdate( currentSqlString );
                FfsLog.log( 30, "Update executed." );
            } catch (SQLException sex) {
                FfsSqlException fse = new FfsSqlException(currentSqlString + " executeUpdate: ", sex);
                FfsLog.exception( fse );
                throw fse;
            }
        }
    }

    /**
     * called before disposing of this object
     * closes the prepared statements and resets the AutoCommit setting
     * if an external connection is used, then logs the connection state
     */

     public void freeResources() {
         // The prepared statements are closed here only for a borrowed connection.
         if ( isExternalConnection() ) {
            preparedStatementManager.closeAllStatements();
            try {
                // setAutoCommit is called only when the current value differs from the one saved
                // in the constructor.
                if ( externalAutoCommitSetting != getConnection().getAutoCommit() ){
                    getConnection().setAutoCommit( isExternalAutoCommitSetting() );
                    FfsLog.log( 10, "resetting autoCommit of externalConnection on " + getConnection().getAutoCommit());
                }
            } catch (SQLException sqlE) {
                FfsDbExtractException.exception(sqlE);
                FfsDbExtractException ee = new FfsDbExtractException(
                    FfsErrorCodes.FFS_DBEXTRACT_RESETTING_AUTOCOMMIT_FAILED, sqlE );
                throw ee;
            }
         }
         // In every case, this only logs whether the connection is open; it does not close the
         // connection.
         try {
                if ( getConnection().isClosed() )
                {
                    FfsLog.log( 10, "Connection was closed." );
                }
                else
                {
                    FfsLog.log( 10, "Connection is still alive." );
                }
            } catch (SQLException sex) {
                FfsDbExtractException.exception( sex );
                // An error while checking the connection state is logged and rethrown as a
                // database access failure.
                FfsDbExtractException ee = new FfsDbExtractException(
                    FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, sex );
                throw ee;
            }
     }

    // getter and setter

    private Connection getConnection() {
        return connection;
    }

    private String getDbDriverName() {
        return dbDriverName;
    }

    /**
     *
     * @return password
     */

    private String getPassword() {
        return password;
    }

    /**
     *
     * @return url
     */

    private String getUrlName() {
        return urlName;
    }

    /**
     *
     * @return user
     */

    private String getUser() {
        return user;
    }

    /**
     * Loads the JDBC driver and connects to the database
     * Verifies the conection
     * @throws FfsDbExtractException with detail of thrown SQLException
     */

    private void init() throws FfsDbExtractException {

        // The newInstance call forces the driver class to be loaded and initialised, which
        // registers it with DriverManager before createConnection runs. All three reflection
        // failures map to FFS_DBEXTRACT_CAN_NOT_INTATIATE_DRIVER.
        try {
            // Load the driver class
            Class.forName( this.getDbDriverName() ).newInstance();
        } catch (ClassNotFoundException cnfe) {
            FfsDbExtractException.exception( cnfe );
            throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_CAN_NOT_INTATIATE_DRIVER, cnfe );
        } catch (InstantiationException ie) {
            FfsDbExtractException.exception( ie );
            throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_CAN_NOT_INTATIATE_DRIVER, ie );
        } catch (IllegalAccessException iae) {
            FfsDbExtractException.exception( iae );
            throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_CAN_NOT_INTATIATE_DRIVER, iae );
        }
        // The connection is opened only after the driver class has loaded without a reflection
        // error.
        createConnection();
        FfsLog.log( 10, "FfsExternalDatabaseManager initialized" );
    }

    /**
     * entry into DB helper tables
     * by inserting the new entries
     */

    public void insertFfsData( int currentFeature, int currentGroupId, String currentLanguage, FfsDbExTypeData currentData ) {

        // Writes the feature's data into the search table: first one statement for each SQL text
        // from the iterator, then one optional closing statement.
        StringBuilder ffsSql = null;
        FfsDbExtractSearch searchTab = null;
        Statement statement = null;
        Iterator<StringBuilder> sqlIter = null;

        searchTab = FfsDbExtractSearch.selectOne( currentGroupId, currentLanguage );
        sqlIter = searchTab.createSqlInsertIterator( currentFeature, currentLanguage, currentData );

        while ( sqlIter.hasNext() ) {

            ffsSql = sqlIter.next();
            // Each insert gets its own Statement, which is closed before the next SQL text is
            // taken from the iterator.
            statement = this.createStatement();
            this.executeUpdate( statement, ffsSql );
            this.close( statement );
        }

        // A null return means there is nothing left to insert, so this step is skipped.
        ffsSql = searchTab.createSqlInsertRest( currentFeature, currentLanguage, currentData );

        if ( ffsSql != null ) {
            statement = this.createStatement();
            this.executeUpdate( statement, ffsSql );
            this.close( statement );
        }

    }

    /**
     * return value of AutoCommit when getting external Connection
     * @return boolean
     */

    private boolean isExternalAutoCommitSetting() {
        return externalAutoCommitSetting;
    }

    /**
     * status of Connection managment
     * @return externalConnection
     */

    private boolean isExternalConnection() {
        return externalConnection;
    }

    /**
     * Unlike commit, this does not check auto-commit; a driver error is logged and rethrown as
     * FfsSqlException.
     */
    public void rollback() {
        try {
            getConnection().rollback();
        } catch (SQLException sex) {
            FfsSqlException fse = new FfsSqlException("FfsExternalDatabaseManager.rollback()", sex);
            FfsLog.exception( fse );
            throw fse;
        }
    }

    /**
     * selects the extract table by groupId, or by groupName
     * if groupId is negative
     */

    private FfsDbExtractTable selectExtractTable( int groupId, String groupName, String language ){

        FfsDbExtractTable dbTab = null;

        // Zero or any positive id selects by id; any negative id switches to lookup by name. For
        // example, (-1, "ORDERS") looks the table up by the name "ORDERS" and ignores the id.
        if ( groupId > -1 )
            dbTab = FfsDbExtractTable.selectOne( groupId, language );
        else {
            if ( groupName == null ) {
                // A negative id with no name gives nothing to select by, so the call fails at
                // once.
                FfsDbExtractException fse = new FfsDbExtractException( "groupName = null", new RuntimeException() );
                FfsLog.exception( fse );
                throw fse;
            }
            dbTab = FfsDbExtractTable.selectOne( groupName, language );
        }
        return dbTab;
    }

    /**
     * baut die komplette Statements mit allen attributen zusammen,
     * führt die Abfrage durch und baut alles wieder auseinander
     */

    private void selectFfsAttributes( int groupId, String groupName, String currentKeyColumn, String currentKey, 
                    InfoDescription currentInfoDescr, String currentLanguage , int xterVersuch) {

        StringBuilder ffsSql = null;

        FfsDbExtractTable dbTab = null;
        ResultSet resultSet = null;
        Statement statement = null;

        dbTab = selectExtractTable( groupId, groupName, currentLanguage );
        ffsSql = dbTab.createSqlAnyAttributes( currentKeyColumn, currentKey, currentInfoDescr );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql );

        // The table helper writes the read values into currentInfoDescr; the result set is closed
        // only after that.
        dbTab.evaluateResultSetAnyAttributes( resultSet, currentKey, currentInfoDescr,xterVersuch );

        this.close( resultSet );
        this.close( statement );
    }

    /** data selection single entry
    * uses a prepared statement
    */

    public FfsDbExTypeData selectFfsData( int currentFeature, int currentGroupId, int noOfResults, String currentLanguage ){

        FfsDbExTypeData ffsData = null;
        SearchSelectStatement searchStmnt = null;

        // SEARCH_SELECT_NO returns a SearchSelectStatement, so this cast matches the statement
        // number passed.
        searchStmnt = ( SearchSelectStatement ) preparedStatementManager.getExtractStatement( currentGroupId, currentLanguage, 
                                                                                                ExtractStatement.SEARCH_SELECT_NO );
        ffsData = searchStmnt.executeQuery( noOfResults, currentFeature );

        return ffsData;
    }

    /**
     * Suche nach einer bestimmten Anzahl passender
     * für Suche
     */
    public int selectFfsDataCount( int currentFeature, int currentGroupId, String currentLanguage ){

        int countResult = -1;
        SearchCountStatement stmnt = null;

        // SEARCH_COUNT_NO returns a SearchCountStatement. The initial -1 is always overwritten by the
        // query result.
        stmnt = ( SearchCountStatement ) preparedStatementManager.getExtractStatement( currentGroupId, currentLanguage, 
                                                                                                ExtractStatement.SEARCH_COUNT_NO );
        FfsLog.log( 100, ">>>> entered selectFfsDataCount" );

        // The feature id is the only value passed to the cached statement; group and language were
        // fixed when it was looked up.
        countResult = stmnt.executeQuery( currentFeature );

        FfsLog.log( 100, "<<<< finished selectFfsDataCount" );
        return countResult;
    }

    /**
     * Counts every entry of a group and language with a cached statement and logs the result at
     * level 40.
     */
    public int selectFfsEntriesCount( int currentGroupId, String currentLanguage ){

        EntryCountStatement stmnt = null;
        int count;

        // ENTRY_COUNT_NO returns an EntryCountStatement.
        stmnt = ( EntryCountStatement ) preparedStatementManager.getExtractStatement( currentGroupId, currentLanguage, 
                                                                                                ExtractStatement.ENTRY_COUNT_NO );

        count = stmnt.executeQuery();
        FfsLog.log( 40, "count= " + count );

        return count;
    }

    /**
     * entkoppelte Zählung der Objekte, deren Spalte
     * currentColumnName den Wert currentValue enthält
     */

    private FfsDbExTypeCountResult selectFfsEntriesCountId( int currentGroupId, String currentGroupName, String currentColumnName, String currentValue, String currentLanguage ){

        StringBuilder ffsSql = null;
        FfsDbExTypeCountResult countResult = null;
        FfsDbExtractTable table = null;
        ResultSet resultSet = null;
        Statement statement = null;

        table = selectExtractTable( currentGroupId, currentGroupName, currentLanguage );
        ffsSql = table.createSqlSelectCountId( currentColumnName, currentValue );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql );
        // Rows are counted while the result set is still open; the result set and statement are
        // closed only after the count object has been built.
        countResult = table.evaluateResultSetCountAndMax( resultSet );
        FfsLog.log( 40, countResult.toString() );

        this.close( resultSet );
        this.close( statement );

        return countResult;
    }

    /**
     * Fragt die spezifischen Attributwerte ab.
     * Hierzu wird erst die Feature-Tabelle befragt,
     * dann die Relationstabelle und dann die Joins
     * Es werden rekursive Aufrufe erzeugt, je nachdem
     * wieviele Joins und zuordnungen existieren
     *
     * @param currentKeyColumn   Spaltenname für den aktuellen Key
     * @param currentKey         Wert des aktuellen Keys
     * @param currentInfoDescr   Struktur welche die Info beinhaltet
     * @param currentLanguage    zu verwendende Sprache
     */

    public void selectFfsInfoDescription( int groupId, String groupName, String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr, 
                                                                String currentLanguage, int xterVersuch ) {

        if (    currentInfoDescr.getInfoAttributes() != null
             && !currentInfoDescr.getInfoAttributes().isEmpty() ) {

            selectFfsAttributes( groupId, groupName, currentKeyColumn, currentKey, currentInfoDescr, currentLanguage, xterVersuch );
        }

        if (    currentInfoDescr.getInfoRelations() != null
             && !currentInfoDescr.getInfoRelations().isEmpty() ) {

            selectFfsRelation( groupId, groupName, currentKeyColumn, currentKey, currentInfoDescr, currentLanguage, xterVersuch );
        }

        if (    currentInfoDescr.getInfoJoins() != null
             && !currentInfoDescr.getInfoJoins().isEmpty() ) {

            selectFfsJoin( groupId, groupName, currentKeyColumn, currentKey, currentInfoDescr, currentLanguage, xterVersuch );
        }

        return;
    }

    /**
     * liest die Joins aus, legt pro gefundenem Eintrag ein
     * InfoJoinedObject an und füllt dieses rekursiv
     */

    private void selectFfsJoin( int groupId, String groupName, String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr,
                                                                String currentLanguage, int xterVersuch ) {

        StringBuilder ffsSql = null;
        FfsDbExtractTable dbTab = null;
        ResultSet resultSet = null;
        Statement statement = null;
        InfoJoin currentInfoJoin = null;
        Iterator<Object> joinIter = null;
        InfoJoinedObject currentJoinedObject = null;
        Iterator<InfoJoinedObject> joinedObjIter = null;
        InfoDescription clonedInfoDescr = null;
        FfsDbExTypeCountResult countResult = null;
        ArrayList<InfoJoinedObject> infoJoinedObjectList = null;

        dbTab = selectExtractTable( groupId, groupName, currentLanguage );
        ffsSql = dbTab.createSqlAnyJoin( currentKeyColumn, currentKey, currentInfoDescr );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql );

        // Evaluates the join rows into currentInfoDescr before the loop below reads its join list;
        // table, column and value of each InfoJoin are then read from that list.
        dbTab.evaluateResultSetAnyJoin( resultSet, currentKey, currentInfoDescr, xterVersuch );

        this.close( resultSet );
        this.close( statement );

        joinIter = currentInfoDescr.getInfoJoins().iterator();

        while ( joinIter.hasNext() ) {

            currentInfoJoin = ( InfoJoin ) joinIter.next();
            // Passing -1 as the group id makes selectExtractTable look up the joined table by
            // name.
            countResult = this.selectFfsEntriesCountId( -1, currentInfoJoin.getTable(), currentInfoJoin.getColumn(),
                                                        currentInfoJoin.getValue(), currentLanguage );

            infoJoinedObjectList = new ArrayList<>();
            // The empty list is attached before it is filled, so a join with zero matching rows
            // still ends with an empty list instead of null.
            currentInfoJoin.setInfoJoinedObjects( infoJoinedObjectList );

            // one joined object per matching entry
            for ( int i = 0; i < countResult.getNumberOfRows(); i++ ) {
                clonedInfoDescr = new InfoDescription( currentInfoJoin.getInfoDescription() );
                currentJoinedObject = new InfoJoinedObject( clonedInfoDescr );
                currentJoinedObject.setInfoDescription( clonedInfoDescr );
                infoJoinedObjectList.add( currentJoinedObject );
            }

            joinedObjIter = infoJoinedObjectList.iterator();
            int i = 0;
            while ( joinedObjIter.hasNext() ) {
                currentJoinedObject = joinedObjIter.next();
                clonedInfoDescr = currentJoinedObject.getInfoDescription();
                // Each recursive call uses the join's table, column and value as group name, key
                // column and key; the running index i, counting from 0, is passed as xterVersuch,
                // so each joined object gets a different row index.
                selectFfsInfoDescription( -1, currentInfoJoin.getTable(), currentInfoJoin.getColumn(),
                                          currentInfoJoin.getValue(), clonedInfoDescr, currentLanguage, i );
                i++;
            }
        }
    }

    /**
     * Fragt den Namen des Objektes anhand der übergebenen Id ab
     * Wird nur gebraucht wenn die Namen normalisiert sind, also Tech-Codes verwendet werden
     * Technisch sind die normalisierten Namen eine Spezialform der Joins
     * jetzt ohne prepared statement
     */
    public FfsDbExTypeName selectFfsName( int currentId, int currentGroupId, String currentLanguage ){

        FfsDbExTypeName ffsName = null;
        StringBuilder ffsSql = null;
        FfsDbExtractTable dbTab = null;
        ResultSet resultSet = null;
        Statement statement = null;

        dbTab = FfsDbExtractTable.selectOne( currentGroupId, currentLanguage );
        ffsSql = dbTab.createSqlOne( currentId, currentLanguage );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql );
        // The name is read from the result set before the result set and statement are closed.
        ffsName = dbTab.evaluateResultSetOne( resultSet );

        this.close( resultSet );
        this.close( statement );

        return ffsName;
    }

    /**
     * Fragt die Namen eines bestimmten Typs ab.
     * Wird nur gebraucht wenn die Namen normalisiert sind, also Tech-Codes verwendet werden.
     * Technisch sind die normalisierten Namen eine Spezialform der Joins.
     */
    public Iterator<FfsDbExTypeName> selectFfsNamesWithTechCode( String currentKeyColumn, int currentGroupId, String currentLanguage ){

        StringBuilder ffsSql = null;
        FfsDbExtractTable dbTab = null;
        ResultSet resultSet = null;
        Statement statement = null;
        Iterator<FfsDbExTypeName> namesIter = null;

        dbTab = FfsDbExtractTable.selectOne( currentGroupId, currentLanguage );
        ffsSql = dbTab.createSqlAnyTech( currentKeyColumn, currentLanguage );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql );

        // A key column of "id" in any letter case, or one that is blank after trimming, makes the
        // rows be read with false; any other column makes them be read with true.
        if ( currentKeyColumn.equalsIgnoreCase( "id" )
             || currentKeyColumn.trim().length() == 0 )
            namesIter = dbTab.evaluateResultSetAnyTech( resultSet, false );
        else
            namesIter = dbTab.evaluateResultSetAnyTech( resultSet, true );

        // The iterator has already been produced when the result set is closed here.
        this.close( resultSet );
        this.close( statement );

        return namesIter;
    }

    /**
     * Fragt den Namen des Objektes anhand der übergebenen Id ab
     * Wird nur gebraucht wenn die Namen normalisiert sind, also Tech-Codes verwendet werden
     * Technisch sind die normalisierten Namen eine Spezialform der Joins
     */
    public FfsDbExTypeName selectFfsNameWithTechCode( int currentId, int currentGroupId, String currentLanguage ){

        FfsDbExTypeName ffsName = null;

        EntrySelectStatement stmnt = null;

        // ENTRY_SELECT_NO returns an EntrySelectStatement.
        stmnt = ( EntrySelectStatement ) preparedStatementManager.getExtractStatement( currentGroupId, currentLanguage, 
                                                                                        ExtractStatement.ENTRY_SELECT_NO );
        ffsName = stmnt.executeQuery( currentId );

        return ffsName;
    }

 
   /**
     * 2 Selects: Erstmal wird geschaut, ob eine Beziehung vorhanden ist
     * in DBEXTAB. Wenn ja wird die Bezeichnung der Beziehung ausgelesen
     * Dann wird die Bezeietzung der Beziehung auf Beziehung in DBRELTAB
     * abgegleichen
     */
    private void selectFfsRelation( int groupId, String groupName, String currentKeyColumn, String currentKey, InfoDescription currentInfoDescr,
                                                                    String currentLanguage, int xterVersuch ) {

        StringBuilder ffsSql1 = null; // für einen Teil
        StringBuilder ffsSql2 = null; // für den anderen Teil
        FfsDbExtractTable dbTab = null;
        FfsDbExtractDbRelTable dbRelTab = null;
        ResultSet resultSet = null;
        Statement statement = null;

        dbTab = selectExtractTable( groupId, groupName, currentLanguage );
        // The relation table helper is not tied to a group, so it is looked up without group or
        // language.
        dbRelTab = FfsDbExtractDbRelTable.selectOne();
        ffsSql1 = dbTab.createSqlAnyRelation( currentKeyColumn, currentKey, currentInfoDescr );

        statement = this.createStatement();
        resultSet = this.executeQuery( statement, ffsSql1 );
    
        dbTab.evaluateResultSetAnyRelation( resultSet, currentInfoDescr, xterVersuch );

        this.close( resultSet );
        this.close( statement );

        ffsSql2 = dbRelTab.createSqlAnyAttributes( currentInfoDescr, currentLanguage );

        // A null second SQL means the first query found no related object; this is logged, and no
        // DBREL query is run.
        if ( ffsSql2 == null ) {
            FfsLog.log( 30, "empty related object, nothing to search in DBREL" );
        }

        if ( ffsSql2 != null ) {

            statement = this.createStatement();
            resultSet = this.executeQuery( statement, ffsSql2 );

            dbRelTab.evaluateResultSetAny( resultSet, currentInfoDescr );

            this.close( resultSet );
            this.close( statement );
        }

        return;
    }

    /**
     * connection used
     */

    private void setConnection( Connection newConnection ) throws FfsDbExtractException{
        // A null connection is rejected with FFS_DBEXTRACT_EXTERNAL_CONNECTION_IS_NULL before any
        // field changes, so an earlier connection and its statement manager stay in place.
        if ( newConnection != null ){
            // A new prepared statement manager is bound to each connection set here, so statements
            // cached for an earlier connection are no longer used.
            preparedStatementManager = new PreparedStatementManager(newConnection); 
            connection = newConnection;
        }
        else throw new FfsDbExtractException( FfsErrorCodes.FFS_DBEXTRACT_EXTERNAL_CONNECTION_IS_NULL );
    }

    private void setDbDriverName( String newDbDriverName ) {
        dbDriverName = newDbDriverName;
    }

    /**
     * value of AutoCommit when getting external Connection
     * @param newExternalAutoCommitSetting
     */

    private void setExternalAutoCommitSetting( boolean newExternalAutoCommitSetting ) {
        externalAutoCommitSetting = newExternalAutoCommitSetting;
    }

    /**
     * status of Connection
     * @param newExternalConnection
     */

    private void setExternalConnection( boolean newExternalConnection ) {
        externalConnection = newExternalConnection;
    }

    /**
     * may be null
     * @param newPassword
     */

    private void setPassword( String newPassword ) {
        password = newPassword;
    }

    private void setUrlName( String newUrlName ) {
        urlName = newUrlName;
    }

    /**
     * may be null
     * @param newUser
     */

    private void setUser( String newUser ) {
        user = newUser;
    }

    private String getSqlTestStatement() {
        return sqlTestStatement;
    }

    private void setSqlTestStatement( String sqlTestStatement ) {
        this.sqlTestStatement = sqlTestStatement;
    }
}
