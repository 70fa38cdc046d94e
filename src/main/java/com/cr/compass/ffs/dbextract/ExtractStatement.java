package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.sql.Connection;
import java.sql.SQLException;

import jodd.db.LoggablePreparedStatement;

/**
 * Base class for extract queries that run on a prepared statement.
 */
public abstract class ExtractStatement {

	/** remember the single SQL-statement*/
	protected String sqlString;
	/** remember the connection */
	protected Connection connection;
	/** This object is send to the database */
	protected LoggablePreparedStatement preparedStatement;

	/** constant count grouped search statement*/
	public static final int SEARCH_COUNT_NO = 0;	

	/** select all group names and their ID-number*/
	public static final int SEARCH_SELECT_NO = 1;	

	/** select how many description items per group present */
	public static final int ENTRY_COUNT_NO = 2;	

	/** select the name and the name ID for one description */
	public static final int ENTRY_SELECT_NO = 3;	

	
	/**
	 * Create a prepared statement ready for operation
	 * @param sqlString sets the SQL query
	 * @param connection sets the DB connection
	 */
	public ExtractStatement(final String sqlString, final Connection connection) {
		this.sqlString = sqlString;
		this.connection = connection;

		try {
			// A failure here leaves preparedStatement null, so the exception carries a null
			// statement; the constructor then throws and no half-built object escapes.
			preparedStatement = new LoggablePreparedStatement(connection, sqlString);
			FfsLog.log(60, "createdPreparedStatement: " + preparedStatement + "[" + sqlString +"]");
		} catch (SQLException e) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,
					"initPreparedStatements", e);
			FfsLog.exception(fse);
			throw fse;
		}

	}

	/**
	 * close the statement
	 */
	public void closeStatement() {
		try {
			FfsLog.log(60, "closedPreparedStatement: " + preparedStatement);
			// Callers must close each statement exactly once; later queries on it will fail.
			preparedStatement.close();
		} catch (SQLException e) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,
					"initPreparedStatementsClose", e);
			FfsLog.exception(fse);
			throw fse;
		}

	}
	

}
