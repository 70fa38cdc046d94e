package com.cr.compass.ffs.dbextract;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;

public class PreparedStatementManager
{
  /**
   * Keyed by language alone; the group id given on first use for a language is kept for every
   * later call.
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

    // A second group with an already seen language gets the statements built for the first group.
    GroupLanguageStatement ls = languageStatementMap.get(language);
    
    // Unsynchronized check-then-put on a HashMap; concurrent callers must synchronize externally.
    if ( ls == null )
    {
      ls = new GroupLanguageStatement(groupId, language, connection);
      languageStatementMap.put(language, ls);
    }

    ExtractStatement ret = ls.getStatement(stmtNo);

    return ret;

  }

}
