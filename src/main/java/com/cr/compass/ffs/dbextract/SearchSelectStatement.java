package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The class SearchSelectStatement executes the PreparedStatement fetching the ids of functions
 *   and composite functions which exist for the given language and for the given feature
 *
 */
class SearchSelectStatement 
extends ExtractStatement
{
	
  public SearchSelectStatement ( String     sqlString
		                       		 , Connection connection
		                           )
  {
    super(sqlString, connection);
  }

  /**
   * Method: executeQuery
   *
   * This method evaluates the result of the database query.
   */
  public synchronized FfsDbExTypeData executeQuery ( int noOfResults
	                                                 , int feature
	                                                 )
  {
    // create a FfsDbExTypeData object to save ids about the given feature
    FfsDbExTypeData ffsData = new FfsDbExTypeData(noOfResults);

    // Zero means the count query found nothing, so the query is skipped and an empty data object
    // returned.
    if ( noOfResults == 0 )
    {
      return ffsData;
    }

    // set parameter to query the detailed data of composite functions (feature-dependent)
    try {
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
    if ( resultSet == null )
    {
			FfsSqlException fse = new FfsSqlException(preparedStatement, "executeQuery: ResultSet == NULL:", new RuntimeException());
			FfsLog.exception(fse);
			throw fse;
    }

    // Next free index in ffsData; it also becomes the final length.
    int actualNumberOfData = 0;
    // evaluate SearchSelect
    try
    {
      int foundInt = 0;

      while ( resultSet.next() )
      {
        // Columns 1 to SEARCH_INTEGER_PER_ROW of every row are read; zero marks an empty column and is not stored.
        for ( int j = 1;j <= FfsDbExtractConstants.SEARCH_INTEGER_PER_ROW;j++ )
        {
          foundInt = resultSet.getInt(j);
          // save real features (!= 0)
          if ( foundInt != 0 )
          {
            // Needs noOfResults of at least SEARCH_INTEGER_PER_ROW per row, which SearchCountStatement
            // provides by multiplying by it.
            ffsData.insert( actualNumberOfData, foundInt );
            actualNumberOfData++;
          }
        }
      }
      // shrink the array down to the number of found ids
      ffsData.shortenValueArray(actualNumberOfData);
    } catch (SQLException sex)
    {
      FfsSqlException fse = new FfsSqlException(preparedStatement, "evaluateResultSet:", sex);
      FfsLog.exception(fse);
      throw fse;
    }
    finally
    {
	    // Close failures are swallowed so they cannot mask the query result or an earlier
	    // exception.
	    try
	    {
	    	resultSet.close();
	    } 
	    catch ( Exception e ) {}
    }
    
    return ffsData;
  }
}
