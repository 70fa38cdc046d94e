package com.cr.compass.ffs.dbextract;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;

public class PreparedStatementManager
{
  /**
   * Keyed by group id and language, so each group gets its own statements and tables.
   */
  private HashMap<String, GroupLanguageStatement>         languageStatementMap = new HashMap<String, GroupLanguageStatement>();
  private Connection connection;

  /**
   * Package-private, so only classes in this package can create a manager.
   */
  PreparedStatementManager ( Connection connection
		                       )
	{
		this.connection = connection;
	}

	/**
	 * Closes all statements of all instances of the class {@link GroupLanguageStatement}.
	 */
	public void closeAllStatements ()
	{
		Iterator<GroupLanguageStatement> statementIter = languageStatementMap.values().iterator();
		GroupLanguageStatement glStmnt; 
		while ( statementIter.hasNext() )
		{
			glStmnt = statementIter.next();
			glStmnt.closeAllStatements();
		}
	}
	
  /****************************************************************************
   * Returns a prepared statement. If the prepared statement has not been initialized
   * before, it will be initialized.
   *
   * @param groupId group to read
   * @param language language to read (de, en, ...)
   * @param stmtNo the prepared statement's position in the array
   * @return ExtractStatement
   ****************************************************************************
   */

  public ExtractStatement getExtractStatement ( int    groupId
                                              , String language
                                              , int    stmtNo
                                              )
  {

    String key = groupId + "###" + language;
    GroupLanguageStatement ls = languageStatementMap.get(key);
    
    // Unsynchronized check-then-put on a HashMap; concurrent callers must synchronize externally.
    if ( ls == null )
    {
      ls = new GroupLanguageStatement(groupId, language, connection);
      languageStatementMap.put(key, ls);
    }

    ExtractStatement ret = ls.getStatement(stmtNo);

    return ret;

  }

}
