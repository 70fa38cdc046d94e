package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class handles DB query to retrieve one technical description  
 * single query. <br><br>
 */
class EntrySelectStatement extends ExtractStatement {

	/**
	 * constructor 
	 * @param sqlString sets the SQL query
	 * @param connection sets the DB connection
	 */
	public EntrySelectStatement(final String sqlString, final Connection connection) {
		super(sqlString, connection);
	}

	/** 
	 * This method only retrieves one technological description from a singular  
	 * single query.
	 * @param id parameter for prepared statement
	 * @return object with one technical description
	 */
	public synchronized FfsDbExTypeName executeQuery(int id) {

		try {
			// Parameters are cleared first because the same prepared statement is reused for every
			// id.
			preparedStatement.clearParameters();
			preparedStatement.setInt(1, id);
		} catch (SQLException e) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,
					"fillPrepStmtOneTech: ", e);
			FfsLog.exception(fse);
			throw fse;
		}

		ResultSet resultSet = null;
		
		if (null != preparedStatement) {
			try {
				FfsLog.log(30, "Query to execute (prepStmt): " + preparedStatement.getQueryString());
				resultSet = preparedStatement.executeQuery();
				FfsLog.log(30, "Query executed.");
			} catch (SQLException sex) {
				FfsSqlException fse = new FfsSqlException(preparedStatement,"executeQuery: ", sex);
				FfsLog.exception(fse);
				throw fse;
			}

		}

		if (null == resultSet) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,"executeQuery: ResultSet == NULL", new RuntimeException());
			FfsLog.exception(fse);
			throw fse;
		}

		FfsDbExTypeName ffsName = null;

		// evaluate ResultSet
		try {
		
			// At most the first row is read; no match returns null, a null name column throws
			// NullPointerException on trim and a null key column gives a null key.
			if (resultSet.next()) {
				ffsName = new FfsDbExTypeName();
				ffsName.setId(resultSet.getInt(1));
				ffsName.setValue(resultSet.getString(2).trim());
				String key = resultSet.getString(3);
				ffsName.setKey(key == null ? null : key.trim());
			}

		} catch (SQLException sex) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,"evaluateResultSetOneTech: ", sex);
			FfsLog.exception(fse);
			throw fse;
		}	finally {
			try {
				resultSet.close();
			} catch (Exception e) {
				// nothing
			}
		}

		return ffsName;
	}
	
}
