package com.cr.compass.ffs;

import com.cr.compass.ffs.external.ICandidate;
import com.cr.compass.ffs.external.IFfsData;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;

/**
 * This class is responsible to process a <code>Reuest</code>.
 * It determines  the type <code>Searcher</code> or <code>Updater</code> that should do work for the <code>Request</code>.
 * It calls this component and does logging.
 */
public class FfsControl implements SearchMode {

    /**
     * Configuration for one request. search() and update() read these fields, so they must be set
     * before either call.
     */
    private String searchString;
	private String updateString;
	private int entryId;
	private String language;
	private boolean keepInMemory;
	private String command;
	private FfsDataSpecification ffsDataSpecification;
	private int maxResults;
	private int minQuality;
	private FfsDbType dbType; 
	/**
	 * Starts at 1, and both search() and update() set it back to 1 before running.
	 */
	private int searchMode = NORMAL_SEARCH;
	/**Default value of maximum number of results to be returned */
	public static final int MAX_RESULTS_DEFAULT = 150;
	/**Default value of shown maximum number of results*/
	public static final int SHOW_MAX_RESULTS_DEFAULT = 10;
	private boolean filterHierarchy;
	private String systemId;
	private int groupId;
	private Connection connection;
	private String identityMatch; 

     /**
      * These limits are static and shared by every FfsControl, so an instance setter changes them
      * for all instances and all threads.
      */
     public static int ALLOWED_MISSING_CHARS;
    public static int ALLOWED_ADDITIONAL_CHARS;
    public static int ALLOWED_WRONG_CHARS;

    public int getALLOWED_MISSING_CHARS() {
        return ALLOWED_MISSING_CHARS;
    }

    public int getALLOWED_ADDITIONAL_CHARS() {
        return ALLOWED_ADDITIONAL_CHARS;
    }

    public void setALLOWED_ADDITIONAL_CHARS(int ALLOWED_ADDITIONAL_CHARS) {
        FfsControl.ALLOWED_ADDITIONAL_CHARS = ALLOWED_ADDITIONAL_CHARS;
    }

    
    public int getALLOWED_WRONG_CHARS() {
        return ALLOWED_WRONG_CHARS;
    }

    public void setALLOWED_WRONG_CHARS(int ALLOWED_WRONG_CHARS) {
        FfsControl.ALLOWED_WRONG_CHARS = ALLOWED_WRONG_CHARS;
    }

    public void setALLOWED_MISSING_CHARS(int ALLOWED_MISSING_CHARS) {
        FfsControl.ALLOWED_MISSING_CHARS = ALLOWED_MISSING_CHARS;
    }


    public FfsControl() throws FfsException {
		super();
	}

    
    /**
     * Writes CSV-like lines to bwriter. When there is more than one valid result and the first
     * result is searchData itself, one line is written per result. When there are no results,
     * searchData is written with quality 0. When there is exactly one result, nothing is written.
     */
    public void dumpDuplicates(BufferedWriter bwriter, IFfsData searchData,
                               Searcher searcher) {
        try {
            if (searcher.getValidResults() > 1 &&    
                searcher.getResults()[0].getData() == searchData) {
                
                bwriter.write("\n");
                for (int i = 0; i < searcher.getValidResults(); i++) {
                    ICandidate cand = searcher.getResults()[i];
                    String key = cand.getData().getTechCode();
                    // The quoted tech code and its separator are written only when a tech code
                    // exists, so lines with and without one have different column counts.
                    if (key != null) {key = key + "\";\"";} else {key = "";} 
                    bwriter.write("\""+cand.getData().getId() + "\";\"" + key +  cand.getData().getText() + "\";" + cand.getQuality() + "\n");
                }
            } else if (searcher.getValidResults() < 1) {
                bwriter.write("\n");
                
              String key = searchData.getTechCode();
              if (key != null) {key = key + "\";\"";} else {key = "";} 
              bwriter.write("\""+searchData.getId() + "\";\"" + key +searchData.getText() + "\";" + "0" + "\n");
                
            }
        } catch (IOException ioe) {
            // IOException is wrapped in the unchecked FfsException, so callers see no checked
            // exception.
            FfsException e = new FfsException(FfsErrorCodes.FFS_WRITE_RESULT,ioe);
            throw e;
        }    
    }

	
	/**
	 * Returns the command.
	 * @return String
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * Returns the connection.
	 * @return Connection
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Returns the dbType.
	 * @return FfsDbType
	 */
	public FfsDbType getDbType() {
		return dbType;
	}

	/**
	 * Returns the entryId.
	 * @return int
	 */
	public int getEntryId() {
		return entryId;
	}

	/**
	 * Returns the ffsDataSpecification.
	 * @return FfsDataSpecification
	 */
	public FfsDataSpecification getFfsDataSpecification() {
		return ffsDataSpecification;
	}

	/**
	 * Returns the groupId.
	 * @return int
	 */
	public int getGroupId() {
		return groupId;
	}

	/**
	 * Returns the identityMatch.
	 * @return String
	 */
	public String getIdentityMatch() {
		return identityMatch;
	}

	/**
	 * Returns the language.
	 * @return String
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Returns the maxResults.
	 * @return int
	 */
	public int getMaxResults() {
		return maxResults;
	}

	/**
	 * Returns the minQuality. Defined are the values 0 to 1000
	 * @return int
	 */
	public int getMinQuality() {
		return minQuality;
	}

	/**
	 * Returns the searchMode.
	 * @return int
	 */
	public int getSearchMode() {
		return searchMode;
	}

	/**
	 * Returns the searchString.
	 * @return String
	 */
	public String getSearchString() {
		return searchString;
	}

	/**
	 * Returns the systemId.
	 * @return String
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * Returns the updateString.
	 * @return String
	 */
	public String getUpdateString() {
		return updateString;
	}

	/**
	 * Returns the filterHierarchy.
	 * @return boolean
	 */
	public boolean isFilterHierarchy() {
		return filterHierarchy;
	}

	/**
	 * Returns the keepInMemory.
	 * @return boolean
	 */
	public boolean isKeepInMemory() {
		return keepInMemory;
	}

	/**
	 * Initializes the database and performs the search for the search string of this FfsControl. 
	 * @return the <code>Searcher</code> holding the results.
	 */
	public Searcher search() {
		// Search mode is forced to NORMAL_SEARCH here, which overrides any earlier setSearchMode call.
		setSearchMode(NORMAL_SEARCH);
		FfsLog.log(1, "search started");
		FfsLog.log(2, "search for: >" + getSearchString() + "<");

		Searcher searcher = new Searcher(this);
		// init runs before the empty-term check, so a null or empty search string still
		// initializes data access before FFS_NO_SEARCH_TERM is thrown, and freeResources is not
		// reached.
		searcher.init(); //The dbAccess is initialized

		if (getSearchString() == null || getSearchString().length() == 0) {
			throw new FfsException(FfsErrorCodes.FFS_NO_SEARCH_TERM);
		}
		searcher.search1(getSearchString()); //The searching is executed
		// Resources are released before returning, so results must be taken from the returned
		// Searcher without further data access. If search1 throws, this call is skipped.
		searcher.freeResources();
		FfsLog.log(1, "search finished");
		return searcher;
	}

	/**
	 * Sets the command.
	 * @param command The command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Sets the connection.
	 * @param connection The connection to set
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Sets the dbType.
	 * @param dbType The dbType to set
	 */
	public void setDbType(FfsDbType dbType) {
		this.dbType = dbType;
	}

	/**
	 * Sets the entryId.
	 * @param entryId The entryId to set
	 */
	public void setEntryId(int entryId) {
		this.entryId = entryId;
	}

	/**
	 * Sets the ffsDataSpecification.
	 * @param ffsXmlSpecification The ffsDataSpecification to set
	 */
	public void setFfsDataSpecification(FfsDataSpecification ffsXmlSpecification) {
		this.ffsDataSpecification = ffsXmlSpecification;
	}

	/**
	 * Sets the filterHierarchy.
	 * @param filterHierarchy The filterHierarchy to set
	 */
	public void setFilterHierarchy(boolean filterHierarchy) {
		this.filterHierarchy = filterHierarchy;
	}

	/**
	 * Sets the groupId.
	 * @param groupId The groupId to set
	 */
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * Sets the identityMatch.
	 * @param identityMatch The identityMatch to set
	 */
	public void setIdentityMatch(String identityMatch) {
		this.identityMatch = identityMatch;
	}

	/**
	 * Sets the keepInMemory.
	 * @param keepInMemory The keepInMemory to set
	 */
	public void setKeepInMemory(boolean keepInMemory) {
		this.keepInMemory = keepInMemory;
	}

	/**
	 * Sets the language.
	 * @param language The language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Sets the maxResults.
	 * @param maxResults The maxResults to set
	 */
	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Sets the minQuality.
	 * @param minQuality The minQuality to set
	 */
	public void setMinQuality(int minQuality) {
		this.minQuality = minQuality;
	}

	/**
	 * Sets the searchMode.
	 * @param searchMode The searchMode to set
	 */
	public void setSearchMode(int searchMode) {
		this.searchMode = searchMode;
	}

	/**
	 * Sets the searchString.
	 * @param searchString The searchString to set
	 */
	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	/**
	 * Sets the systemId.
	 * @param systemId The systemId to set
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * Sets the updateString.
	 * @param updateString The updateString to set
	 */
	public void setUpdateString(String updateString) {
		this.updateString = updateString;
	}

	/**
	 * Gets the required information from this FfsControl and calls the Updater with these parameters. 
	 * This call executes the update itself.
	 */
	public void update() {
		// Update logs and passes getSearchString() as the text to find; getUpdateString() is the
		// replacement text and getEntryId() identifies the entry.
		setSearchMode(NORMAL_SEARCH);
		FfsLog.log(1, "update started");
		FfsLog.log(2, "update: >" + getSearchString() + "<");
		Updater updater = new Updater(this);
		updater.init();
		updater.update(getSearchString(), getUpdateString(), getEntryId());
		FfsLog.log(1, "update finished");
	}

}
