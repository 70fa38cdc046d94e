/*
 * Drives FfsControl from plain method parameters instead of an XML request. prepare fills an
 * FfsControl with system, group, language, memory and database-type settings and runs a Preparer
 * over a database data specification. search fills an FfsControl with search settings and an
 * optional connection, runs a Searcher, and copies the valid candidates into a SearchResult along
 * with a count of full-match hits. Both methods first set the global FfsLog logger and level, so
 * the last call decides logging for the whole process.
 */
package com.cr.compass.ffs.call;

import com.cr.compass.ffs.Candidate;
import com.cr.compass.ffs.DatabaseDataSpecification;
import com.cr.compass.ffs.FfsConstants;
import com.cr.compass.ffs.FfsControl;
import com.cr.compass.ffs.FfsDataSpecification;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.FfsException;
import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.Preparer;
import com.cr.compass.ffs.SearchResult;
import com.cr.compass.ffs.Searcher;
import com.cr.compass.ffs.external.IFfsLogger;

import java.sql.Connection;
import java.util.Locale;

/**
 * Interface to {@link FfsControl} to perform the requests without an XML request structure.
 * 
 */
public class NonRexFfs
{

    public NonRexFfs()
    {

    }

    /**
     * The language comes from locale.toString(); for example, Locale.GERMANY gives "de_DE". The
     * database type text is converted by FfsDbType.getDbType before use.
     */
    public void prepare( String systemId, int groupId, Locale locale, boolean keepInMemory, String dbTString,
            int logLevel, IFfsLogger logger ) throws FfsException
    {
        FfsLog.setLogger(logger);
        FfsLog.setLogLevel(logLevel);
        FfsControl ffsCtrl = new FfsControl();
        ffsCtrl.setSystemId(systemId);
        ffsCtrl.setGroupId(groupId);
        ffsCtrl.setKeepInMemory(keepInMemory);
        ffsCtrl.setLanguage(locale.toString());
        FfsDbType dbT = FfsDbType.getDbType(dbTString);
        ffsCtrl.setDbType(dbT);
        FfsDataSpecification dataSpec = new DatabaseDataSpecification();
        ffsCtrl.setFfsDataSpecification(dataSpec);
        Preparer prep = new Preparer();
        prep.prepare(ffsCtrl);
    }

    /**
     * Performs a search without an external database connection.
     * 
     * @return SearchResult
     * @param logger -
     *            component that supports printing messages
     */
    public SearchResult search( String searchTerm, String systemId, int groupId, Locale locale, int maxResults,
            boolean filter, int minQuality, int logLevel, IFfsLogger logger ) throws FfsException
    {
        // This overload passes a null connection to the full search method.
        SearchResult ret = search(searchTerm, systemId, groupId, locale, maxResults, filter, minQuality, logLevel, null,
                logger);
        return ret;
    }

    /**
     * 
     * @param searchTerm -
     *            searchterm
     * @param connection -
     *            database connection (optional)
     * @param logger -
     *            component that supports printing messages
     */
    public SearchResult search( String searchTerm, String systemId, int groupId, Locale locale, int maxResults,
            boolean filter, int minQuality, int logLevel, Connection connection, IFfsLogger logger ) throws FfsException
    {
        // The logger and level are global and stay in effect after this search returns.
        FfsLog.setLogger(logger);
        FfsLog.setLogLevel(logLevel);
        SearchResult result = new SearchResult();
        FfsControl ffsCtrl = new FfsControl();
        ffsCtrl.setSearchString(searchTerm);
        ffsCtrl.setSystemId(systemId);
        ffsCtrl.setLanguage(locale.toString());
        ffsCtrl.setMaxResults(maxResults);
        ffsCtrl.setFilterHierarchy(filter);
        ffsCtrl.setMinQuality(minQuality);
        // The connection may be null. This method sets no database type and no keep-in-memory
        // flag, unlike prepare.
        ffsCtrl.setConnection(connection);
        ffsCtrl.setGroupId(groupId);
        Searcher searcher = new Searcher(ffsCtrl);
        // init is called before search1 on the same Searcher, and results are read only after the
        // search has finished.
        searcher.init();
        searcher.search1(searchTerm);
        // Only the first getValidResults entries of getResults are copied. For example, with 3
        // valid results out of 10 returned, the array has length 3, and if two of those have
        // full-match quality, numberOfUnique is 2.
        int noResults = searcher.getValidResults();
        Candidate cands[] = new Candidate[noResults];
        Candidate allCands[] = searcher.getResults();
        int noUniques = 0;
        for (int i = 0; i < noResults; i++)
        {
            cands[i] = allCands[i];
            // quality 1000 marks a unique hit
            if (cands[i].getQuality() == FfsConstants.FULL_MATCH_QUALITY)
            {
                noUniques++;
            }
        }
        result.setCandidates(cands);
        result.setNumberOfUnique(noUniques);
        return result;
    }

}
