package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class handles DB query to remember the count of all singular descriptions
 * within one group. <br><br>
 */
class EntryCountStatement extends ExtractStatement {

	/**
	 * constructor
	 * @param sqlString sets the SQL query
	 * @param connection sets the DB connection
	 */
	public EntryCountStatement(final String sqlString, final Connection connection) {
		super(sqlString, connection);
	}

	/**
	 * This method only retrieves the number count (number of rows affected) of a singular  
	 * single query.
	 * @return the number of query matches
	 */
	public synchronized int executeQuery() {
		ResultSet resultSet = null;
		int numberOfRows = 0;

		if (null != preparedStatement) {
			try {
				FfsLog.log(30, "Query to execute (prepStmt): "
								+ preparedStatement.getQueryString());
				resultSet = preparedStatement.executeQuery();
				FfsLog.log(30, "Query executed.");
			} catch (SQLException sex) {
				FfsSqlException fse = new FfsSqlException(preparedStatement,
						"executeQuery: ", sex);
				FfsLog.exception(fse);
				throw fse;
			}

		}

		// Also reached when preparedStatement is null, which then goes into the exception as null.
		if (null == resultSet) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,
					"executeQuery: ResultSet == NULL",
					new RuntimeException());
			FfsLog.exception(fse);
			throw fse;
		}

		int count = -1;
		// evaluate ResultSet
		try {
			// The result of next() is ignored: a query with no rows makes getInt fail and surfaces
			// as an FfsSqlException rather than a count of zero.
			resultSet.next();
			numberOfRows = resultSet.getInt(1);
			count = numberOfRows;
		} catch (SQLException sex) {
			FfsSqlException fse = new FfsSqlException(preparedStatement,
					"evaluateResultSetCount: ", sex);
			FfsLog.exception(fse);
			throw fse;
		}	finally {
			try {
				// Close failures are ignored so that they never hide the count or the original
				// exception.
				resultSet.close();
			} catch (Exception e) {
				// nothing
			}
		}
		return count;

	}
	
}
