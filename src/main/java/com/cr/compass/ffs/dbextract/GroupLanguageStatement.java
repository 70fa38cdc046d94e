package com.cr.compass.ffs.dbextract;

import java.sql.Connection;

public class GroupLanguageStatement
{
  private String  language;
  private int     groupId;
  private Connection connection;

  private ExtractStatement[]        statements;
  private FfsDbExtractSearch        searchTable;
  private FfsDbExtractTable         entryTable;

  /**
   * Constructor keeps the data needed to create the prepared statements lazily for one group and language.
   *
   * @param groupId group to read
   * @param language language to read
   * @param connection database connection the statements are created on
   */
  public GroupLanguageStatement ( int           groupId
                                , String        language
                                , Connection    connection
                                )
  {
	  // Four slots, one per statement number 0 to 3; a number outside 0..3 makes getStatement
	  // throw ArrayIndexOutOfBoundsException before the switch is reached.
	  statements = new ExtractStatement[4];	  

    this.groupId    = groupId;
    this.language   = language;
    this.connection = connection;
  }

  /**
   * Close all statements of this instance.
   */
  public void closeAllStatements ()
  {
	  
	  // Slots never requested stay null and are skipped, so closing works after any mix of lazy
	  // creations.
	  for ( int i = 0; i < statements.length; i++ ) 
	  {
		  ExtractStatement es = statements[i];
		  if ( es != null )
		  {
			  es.closeStatement();
		  }
	  }		  
  }

  /**
   * Returns the entry table of this instance.
   * @return FfsDbExtractTable the entry table of this instance.
   */
  public FfsDbExtractTable  getEntryTable ()
  {
	  // The entry table is read once per instance and then reused by both entry statements.
	  if ( entryTable == null ) 
	  {
		  entryTable = FfsDbExtractTable.selectOne(groupId, language);
	  }
	  return entryTable;
  }

  
  /**
   * Returns the search table of this instance.
   * @return FfsDbExtractSearch the search table of this instance.
   */
  public FfsDbExtractSearch  getSearchTable ()
  {
	  // The search table is read once and shared by statements 0 and 1.
	  if ( searchTable == null ) 
	  {
		  searchTable = FfsDbExtractSearch.selectOne(groupId, language);
	  }
	  
	  return searchTable;
  }


  /**
   * Returns the statement with the given number, creating it on first use.
   *
   * @param stmntNo statement identifier (0 search count, 1 search select, 2 entry count, 3 entry select)
   * @return the statement, or null for an unknown identifier
   */
  public synchronized ExtractStatement getStatement ( int stmntNo 
		                                                )
  {
	  ExtractStatement newStmnt;
	  ExtractStatement ret = statements[stmntNo];
	  if ( ret == null )
	  {
		  newStmnt = null;
		  // Each case builds its statement from SQL supplied by the matching table object.
		  switch ( stmntNo ) 
		  {
		    case ExtractStatement.SEARCH_COUNT_NO: {
				  	FfsDbExtractSearch search = getSearchTable();
				    newStmnt = new SearchCountStatement (search.getPrepStmtCountSQL(), connection);
				}
				break;
					  
		    case ExtractStatement.SEARCH_SELECT_NO: {
					FfsDbExtractSearch  search = getSearchTable();
		    	newStmnt = new SearchSelectStatement(search.getPrepStmtSelectSQL(), connection);
			  }
				break;
						
		    case ExtractStatement.ENTRY_COUNT_NO:
				{
					FfsDbExtractTable entries = getEntryTable();
					newStmnt = new EntryCountStatement(entries.getPrepStmtCountSQL(), connection);
				}
				break;
				
		    case ExtractStatement.ENTRY_SELECT_NO:
				{
					FfsDbExtractTable entries = getEntryTable();
					newStmnt = new EntrySelectStatement(entries.getPrepStmtSelectOneTechSQL(), connection);
				}
				break;

		    // Only reachable for numbers inside the array but without a case, which none of 0..3
		    // are; the slot then stays null.
		    default:
				break;
		  }
	    
	    
		  // A null result is stored too, so an unknown number is retried on every call.
		  ret = newStmnt;
		  statements[stmntNo] = ret;
	  }
	  
	  return ret;

  }

}
