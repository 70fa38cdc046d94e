package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.FfsLog;

/**
 * This class encapsulates the handling with
 * search table prefixes and the identifier field names and makes sure that they are available
 * on a central spot. It also handles the configured substitution character.<br>
 * <br>
 */

public class FfsDbDescriptionManager {

	/** encapsulates definition of group, INAME, DBATTR and PROPERTIES parameters in a static table. 
	 * It is used when the property file does not define all groups.
	 */
	private static String matchingTableStatic [][] = { 
		{ "2108","Pursuit_DB"			     ,"Pursuit_ID"		      ,"Search_pursuit_db"}		,
		{ "2139","Occupation_DB"         ,"Occupation_ID"	      ,"Search_Occupation_DB"}		,
		{ "2123","BranchOfInd_DB"        ,"BranchOfIndustry_ID"   ,"Search_Branchofind_DB"}	,
		{ "2128","Disorder_DB"		     ,"Disorder_ID"	          ,"Search_Disorder_DB"}		,
		{ "2158","Drug_DB"				 ,"Drug_ID"				  ,"Search_Drug_DB"}			,
		{ "2141","Country_DB"            ,"Country_ID"            ,"Search_Country_DB"}			,
		{ "2127","Company_DB"            ,"Company_ID"			  ,"Search_Company_DB"}	
	};

	/**  encapsulates definition of group, INAME and DBATTR parameters - will be initialized on 1st access*/
	private static String matchingTable [][] = null;

	/** encapsulates the substitute character (is single digit by definition - if at all); ' ' means no substitution */
	private static char SUBSTITUTION = ' ';

	/** Defines if the parameters for property file have already been read  */
	public static boolean initialized = false;


	/** Defines a private constructor to suppress instantiation */
	private FfsDbDescriptionManager() {
	}


	/**
	 * This method looks up the name of the DB identifier field inside the matching table.
	 * Given a certain group the table stores the names of both the group specific identifier ID and
	 * the corresponding name attribute. <br>
	 * For example if we have group 2108 the table provides us with "Pursuit_ID" as 
	 * the name of the attribute by which we can find the identifier.
	 * @param aDBDescr the group id as string
	 * @return returns specific name of identifier field in database group table.
	 */
	public static String getTableIdentifier(final String aDBDescr) {
		String tableIdentifier = null;

		selectMatchingTable();

		// Matching is on the group id in column 0 compared case-insensitively; returns null for
		// unknown ids, and unlike selectDbKeyAttributeName applies no substitution.
		for (String[] element : matchingTable) {
			if (element[0].equalsIgnoreCase(aDBDescr)){
				tableIdentifier = element[2]; // => DBIdentifier
				break;
			}
		}
		
		return tableIdentifier;

	}


	/**
	 * Init reads group-related <code> DbExtractProperties</code> initializes if necessary
	 * @param systemId a system-id 
	 */
	public static void init(final String systemId) throws FfsDbExtractException {

		DbExtractProperty dbExtractProps = null;

		// Runs once per JVM regardless of systemId: a later call with another systemId keeps the
		// first substitution.
		if (!initialized)  {
			String sSub = null;
			char cSub = ' ';
			dbExtractProps = DbExtractProperty.selectOne();

			if (null != dbExtractProps) {
				sSub = dbExtractProps.selectProperty(systemId+".ffsextract.substitution",false); 

				// A configured but empty value sets SUBSTITUTION back to ' ', which means no
				// substitution.
				if (null != sSub) {
					if  (sSub.toCharArray() != null )  {
						if (sSub.toCharArray().length > 0) {
							cSub = sSub.toCharArray()[0];
						}	
					}
					SUBSTITUTION = cSub;
				}
			}
			initialized = true;
		}
	}


	/**
	 * This function is used to read names from the database which can later be used in some kind of system description
	 * (e.g. flat files). It is a wrapper for the <code>SUBSTITUTION</code> Role.
	 * @param inText the original text
	 * @return the changed string contents (depending on value of <code>SUBSTITUTION</code> variable) 
	 */
	protected static String replaceSpecialCharacters( String inText ) {
		String text = inText;

		if ( SUBSTITUTION != ' ') {
			// With '_' configured, "Drug DB(x)" becomes "Drug_DB_x_" and "-A" becomes "_A".
			if (text.indexOf("-") >= 0 ) {
				text = text.replace('-', SUBSTITUTION);
			}
			if (text.indexOf(":") >= 0 ) {
				text = text.replace(':', SUBSTITUTION);
			}
			if (text.indexOf(" ") >= 0 ) {
				text = text.replace(' ', SUBSTITUTION);
			}
			if (text.indexOf("(") >= 0 ) {
				text = text.replace('(', SUBSTITUTION);
			}
			if (text.indexOf(")") >= 0 ) {
				text = text.replace(')', SUBSTITUTION);
			}
			if (text.indexOf("/") >= 0 ) {
				text = text.replace('/', SUBSTITUTION);
			}

		}

		return text;

	}


	/**
	 * Returns the name of the DB (identifier) attribute in the identified DB group. 
	 * @param groupId ID of a certain group defined in the matching table.
	 * @return name of DB attribute
	 */
	protected static String selectDbKeyAttributeName( int	groupId ) {
		// return the DB key attribute name for a passed group
		String dbKeyAttrName = null;
		String [][] table = null;
		int currentGroupId;
		table = selectMatchingTable();
		for (String[] st : table) {
			// Throws NumberFormatException if a configured table row has a non-numeric group id.
			currentGroupId = Integer.parseInt(st[0]);
			if (groupId == currentGroupId) {
				dbKeyAttrName = replaceSpecialCharacters(st[2]);
				break;
			}
		}
		return dbKeyAttrName;
	}


	/**
	 * Returns name of the passed group (e.g. Disorder_DB, Drug_DB, Pursuit_DB) with
	 * special characters substituted.
	 * @param groupId an integer with group information
	 * @return name of certain DB group
	 */
	protected static String selectGroupName( int	groupId ) {
		// return the group name for a passed group

		String groupName = null;
		String [][] table = selectMatchingTable();
		int currentGroupId;

		for ( String[] st : table ) {
			currentGroupId = Integer.parseInt(st[0]);
			if (groupId == currentGroupId) {
				groupName = replaceSpecialCharacters(st[1]);
				break;
			}
		}
		return groupName;
	}


	/**
	 * Method to write structure for the description insert methods.<br><br>
	 * @return the matching table is returned
	 */
	private static String[][] selectMatchingTable() {
		// Cached after the first call; property changes after that are not seen. Not synchronized.
		if ( null != matchingTable) {
			return matchingTable;
		}

		DbExtractProperty dbExtractProps = null;
		boolean success = true; // remember success
		String [][] localMatchingTable = null;

		try {
			dbExtractProps = DbExtractProperty.selectOne();
		} catch (Exception e) {
			FfsDbExtractException ffsdbex = new FfsDbExtractException(
					FfsErrorCodes.FFS_DBEXTRACT_PROPERTIES_ERROR, e);
			FfsLog.exception(ffsdbex);
			throw ffsdbex;
		}

		String tableName = null;
		String tableIdentifier = null;
		String searchTableIdentifier = null;

		try {
			// create local table
			localMatchingTable = new String[matchingTableStatic.length][4];			
			// Every group of the static table must have both tableName and tableIdentifier
			// configured, e.g. "2108.tableName"; one missing or blank entry discards all
			// configured values and uses the static table.
			for (int i = 0; i < matchingTableStatic.length ; i++) {
				
				tableName = dbExtractProps.selectProperty(matchingTableStatic[i][0]+".tableName",false);
				tableIdentifier = dbExtractProps.selectProperty(matchingTableStatic[i][0]+".tableIdentifier",false);
				searchTableIdentifier = dbExtractProps.selectProperty(matchingTableStatic[i][0]+".searchTable",false);
				
				if  (null != tableName  && null != tableIdentifier ) {
					if ( tableName.trim().equalsIgnoreCase("") || tableIdentifier.trim().equalsIgnoreCase("") ) {
						success = false; 
						break; // and fall back to the static table
					} else {
						localMatchingTable[i][0] = matchingTableStatic[i][0];
						localMatchingTable[i][1] = tableName;
						localMatchingTable[i][2] = tableIdentifier;
						if (null != searchTableIdentifier) {
							if (!searchTableIdentifier.trim().equalsIgnoreCase("")) {
								// Blank search table names are stored as "" and reported as null
								// by getSearchTableNamePrefix.
								localMatchingTable[i][3] = searchTableIdentifier;
							} else {
								localMatchingTable[i][3] = "";
							}
						} else {
							localMatchingTable[i][3] = "";
						}
					}
				} else {
					success = false;  // missing properties
					break;							
				}				
			}
			if (success) {
				matchingTable = localMatchingTable;
			} else {
				// fall back to the static table
				matchingTable = matchingTableStatic;
			}
		} catch (Exception e) {
			FfsDbExtractException ffsdbex = new FfsDbExtractException(
					FfsErrorCodes.FFS_DBEXTRACT_PROPERTIES_ERROR, e);
			FfsLog.exception(ffsdbex);
			throw ffsdbex;
		}
		return matchingTable;
	}


	/**
	 * returns the name of the search table (if exists) for a certain identifier 	
	 * @param groupId ID of a certain group defined in the matching table.
	 * @return name of search table
	 */
	public static String getSearchTableNamePrefix(final int	groupId ) {
		// return the searchTableIdentifier of the DB to search in for a passed group

		String searchTableNamePrefix = null;
		String [][] elements = selectMatchingTable();
		int currentGroupId;
		int elementCount = elements.length;

		for (int i=0; i < elementCount; i++) {
			String[] element = elements[i];

			currentGroupId = Integer.parseInt(element[0]);
			if (groupId==currentGroupId) {
				searchTableNamePrefix = element[3];
				if ( null != searchTableNamePrefix ) {
					if (searchTableNamePrefix.trim().equalsIgnoreCase(""))
						searchTableNamePrefix = null;
					else
						searchTableNamePrefix =replaceSpecialCharacters(element[3]);

				}
				break;
			}
		}

		return searchTableNamePrefix;
	}
}
