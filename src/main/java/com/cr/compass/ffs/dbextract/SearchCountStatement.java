package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The class SearchCountStatement executes the PreparedStatement fetching the number of functions
 *   and composite functions which exist for the given language and for the given feature
 *
 */
class SearchCountStatement 
extends ExtractStatement
{

  public SearchCountStatement ( String     sqlString
		                          , Connection connection
		                          )
  {
    super(sqlString, connection);
  }

  /**
   * Method: executeQuery
   *
   * This method evaluates the result of the database query.
   * In parallel, the maximal number of composite functions is calculated.
   */
  public synchronized int executeQuery ( int feature
	                                     )
  {
    int countResult;
    try {
      // Cleared first because the prepared statement is reused across calls.
      preparedStatement.clearParameters();
      FfsLog.log(60, "Feature:  " + feature);
      preparedStatement.setInt(1, feature);
    }
    catch(SQLException e)
    {
      FfsSqlException fse = new FfsSqlException(preparedStatement, "fillPrepStmtCount:", e);
      FfsLog.exception(fse);
      throw fse;
    }

    ResultSet resultSet = null;
    try {
      // getQueryString is a method of the statement class used here, not of plain JDBC.
      FfsLog.log(30, "Query to execute (prepStmt): " + preparedStatement.getQueryString());
      resultSet = preparedStatement.executeQuery();
      FfsLog.log(30, "Query executed.");
    }
    catch (SQLException sex)
    {
      FfsSqlException fse = new FfsSqlException(preparedStatement, "executeQuery:", sex);
      FfsLog.exception(fse);
      throw fse;
    }
    // Guards drivers that return null instead of throwing.
    if ( resultSet == null )
    {
			FfsSqlException fse = new FfsSqlException(preparedStatement, "executeQuery: ResultSet == NULL:", new RuntimeException());
			FfsLog.exception(fse);
			throw fse;
    }

    countResult = -1;
    // evaluate SearchCount    
    FfsLog.log(100, ">>>>>> entered evaluateResultSetCount");
    try
    {
      // The return value of next() is ignored; with no row getInt throws SQLException and the call
      // fails instead of returning -1.
      resultSet.next();
      int numberOfRows = resultSet.getInt(1);
      FfsLog.log(100, "numberOfRows=" + numberOfRows);
      // the max linespace for an array to save the number of feature-language-ids found
      // (multiplicator should be the count of fields in the prepared statement)
      countResult = numberOfRows * FfsDbExtractConstants.SEARCH_INTEGER_PER_ROW;
    } catch (SQLException sex) 
    {
      FfsSqlException fse = new FfsSqlException(preparedStatement, "evaluateResultSetCount:", sex);
      FfsLog.exception(fse);
      throw fse;
    }
    catch (NullPointerException ne)
    {
      FfsSqlException fse = new FfsSqlException(preparedStatement, ne);
      FfsLog.exception(fse);
      throw fse;
    }
    finally
    {
      try
      {
        resultSet.close();
      } catch (Exception e)
      {
        // nothing
      }
    }
    FfsLog.log(100, "<<<<<< finished evaluateResultSetCount");

    return countResult;  
  }
}
