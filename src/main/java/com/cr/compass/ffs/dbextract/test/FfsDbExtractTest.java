/*
 * Console checks that drive FfsDbExtractManager for one system id. main runs only the tech-code
 * listing for a fixed system, group and language, and prints the message and stack trace of any
 * FfsDbExtractException. Each check fetches the manager with selectOne, tests isInitialized, and
 * only then calls one manager operation and prints its outcome. Manager exceptions are declared
 * and passed up to the caller. When the manager is not initialized, six of the checks print an
 * error line, while the data retrieval and insert checks print nothing.
 */
package com.cr.compass.ffs.dbextract.test;

import com.cr.compass.ffs.DatabaseDataEntry;
import com.cr.compass.ffs.dbextract.FfsDbExtractException;
import com.cr.compass.ffs.dbextract.FfsDbExtractManager;
import com.cr.compass.ffs.extractinfo.InfoRequest;

import java.util.Iterator;
import java.util.List;

public class FfsDbExtractTest
{
	public static void main(String[] args) {
		try {
			// The language string is passed exactly as written, including its two trailing spaces.
			testRetrieveEntriesWithTechCode("GenRe", 2108, "de  "); 
		}
		catch ( FfsDbExtractException e )
		{
		  // Only FfsDbExtractException is caught here; any other exception ends main uncaught.
		  System.out.println(e.getMessage());
		  e.printStackTrace();
		}
	}
	
	
	public static void testFfsDeleteAll (String systemId, int groupId, String language)
    throws FfsDbExtractException
	{
		FfsDbExtractManager dbExtractManager = null;
		
		// The same lookup-then-isInitialized guard is repeated in every check below, so no manager
		// call is made on an uninitialized manager.
		dbExtractManager = FfsDbExtractManager.selectOne(systemId);
		if(dbExtractManager.isInitialized())
		{
			// Removes all data for the group and language, whereas testFfsDeleteFeature below
			// limits the delete to one feature.
			dbExtractManager.deleteAllFfsData( groupId, language );
			System.out.println("Data deleted " + groupId + " for " + language + " from Search-Table by FfsDbExtractManager");
		}
		else
		{
			System.out.println("ERROR: Did not delete data");
		}
	}
	
	
	public static void testFfsDeleteFeature (String systemId, int feature, int groupId, String language)
    throws FfsDbExtractException
	{
		FfsDbExtractManager dbExtractManager = null;
		
		dbExtractManager = FfsDbExtractManager.selectOne(systemId);
		if(dbExtractManager.isInitialized())
		{
			dbExtractManager.deleteFfsData( groupId, language, feature );
			System.out.println("Data deleted " + groupId + " for " + language + " and feature " + feature + " from Search-Table by FfsDbExtractManager");
		}
		else
		{
			System.out.println("ERROR: Did not delete data");
		}
	}
	
	
	public static int[] testFfsRetrieveFfsData (String systemId, int feature, int groupId, String language)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbExtractManager = null;
		// Stays null and is returned as null when the manager is not initialized, so callers must
		// handle a null result.
		int[] ffsData = null;
		
		dbExtractManager = FfsDbExtractManager.selectOne(systemId);
		if(dbExtractManager.isInitialized())
		{
			ffsData = dbExtractManager.retrieveFfsData( groupId, language, feature, 10 );
			// Prints one returned value per line, in array order.
			for(int element : ffsData)
			{
				System.out.println(element);
			}
		}
		return ffsData;
	}
	
	
	public static void testInfoRelation (String systemId, String language, InfoRequest infoRequest)
	{
		
	}

	
	public static void testInfoRequest (String systemId, String language, InfoRequest infoRequest)
	{
		
	}
	
	
	public static void testInsertFfsData (String systemId, int feature, int groupId, String language, int[] data)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbExtractManager = null;
		
		dbExtractManager = FfsDbExtractManager.selectOne(systemId);
		if(dbExtractManager.isInitialized())
		{
			// The caller's array is handed to the manager unchanged, and success is reported
			// without checking any result.
			dbExtractManager.insertFfsData(groupId, language, feature, data);
			System.out.println("Data inserted into Search-Table by FfsDbExtractManager");
		}
	}

	
	public static void testRetrieveEntriesCount (String systemId, int groupId, String language)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbExtractManager = null;
		
		dbExtractManager = FfsDbExtractManager.selectOne(systemId);
		if(dbExtractManager.isInitialized())
		{
			// The printed count is whatever retrieveHighestId returns for the group and language.
			int noOfRows = dbExtractManager.retrieveHighestId(groupId, language);
			System.out.println("Entries no of rows: " + noOfRows);
		}
		else
		{
			System.out.println("ERROR: Could not count data");
		}
	}	
	
	
	public static void testRetrieveEntriesWithTechCode (String systemId, int groupId, String language)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbMan = null;
		DatabaseDataEntry dataEntry = null;
		Iterator<DatabaseDataEntry> dataEntryIter = null;
		List<DatabaseDataEntry> dataEntryList = null;
		
		dbMan = FfsDbExtractManager.selectOne(systemId);
		if(dbMan.isInitialized())
		{
			dataEntryList = dbMan.retrieveEntriesWithTechCode(groupId, language);
			dataEntryIter = dataEntryList.iterator();
			// Prints each entry's id, tech code and text on one line, in list order; an empty list
			// prints nothing.
			while(dataEntryIter.hasNext())
			{
				dataEntry = dataEntryIter.next();
				System.out.print("ID: " + dataEntry.getId());
				System.out.print(" Key: " + dataEntry.getTechCode());
				System.out.println(" Name: " + dataEntry.getText());
			}
		}
		else
		{
			System.out.println("ERROR: Did not retrieve data");
		}
	}	
	
	
	public static void testRetrieveEntry (String systemId, int id, int groupId, String language)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbMan = null;
		DatabaseDataEntry dataEntry = null;
		
		dbMan = FfsDbExtractManager.selectOne(systemId);
		if(dbMan.isInitialized())
		{
			// The returned object is cast, so a result of another type fails here with
			// ClassCastException before anything is printed.
			dataEntry = (DatabaseDataEntry)dbMan.retrieveEntry(groupId, language, id);
			System.out.println( dataEntry.getId() + " - " + dataEntry.getText());
		}
		else
		{
			System.out.println("ERROR: Did not retrieve data");
		}
	}

	public static void testRetrieveEntryWithTechCode (String systemId, int id, int groupId, String language)
      throws FfsDbExtractException
	{
		FfsDbExtractManager dbMan = null;
		DatabaseDataEntry dataEntry = null;
		
		dbMan = FfsDbExtractManager.selectOne(systemId);
		if(dbMan.isInitialized())
		{
			// Same cast as in testRetrieveEntry, but this lookup also yields the tech code printed
			// between id and text.
			dataEntry = (DatabaseDataEntry)dbMan.retrieveEntryWithTechCode(groupId, language, id);
			System.out.println( dataEntry.getId() + " - " + dataEntry.getTechCode() + " - " + dataEntry.getText());
		}
		else
		{
			System.out.println("ERROR: Did not retrieve data");
		}
	}
	
}
