/*
 * Carries out one XML action element against the search engine. The constructor dispatches on the
 * element name to prepare, search, searchDuplicates, searchMatch or update. Each of these copies
 * attributes, with defaults, into a single FfsControl and then runs it. Only search stores an XML
 * result for getResult; the other actions leave that field null. searchDuplicates and searchMatch
 * run one search per data entry and write text lines, with fields joined by quote-semicolon-quote,
 * to a file or to standard output.
 */
package com.cr.compass.ffs.xml;

import com.cr.compass.ffs.Candidate;
import com.cr.compass.ffs.DataEntry;
import com.cr.compass.ffs.DatabaseDataSpecification;
import com.cr.compass.ffs.FfsControl;
import com.cr.compass.ffs.FfsDataAccess;
import com.cr.compass.ffs.FfsConstants;
import com.cr.compass.ffs.FfsDataSpecification;
import com.cr.compass.ffs.FfsDbType;
import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.FfsException;
import com.cr.compass.ffs.FfsFilter;
import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.FileDataSpecification;
import com.cr.compass.ffs.Preparer;
import com.cr.compass.ffs.SearchMode;
import com.cr.compass.ffs.Searcher;
import com.cr.compass.ffs.external.ICandidate;
import com.cr.compass.ffs.external.IFfsData;
import com.cr.compass.ffs.util.NewXMLDocument;
import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class FfsControlXml implements SearchMode {
    
    /**
     * Holds the connection and every setting read from the action's attributes; each FfsControlXml
     * instance builds its own and runs exactly one action with it.
     */
    private FfsControl ctrl = new FfsControl();

    /**
     * Assigned only by the search action through setResult; remains null after prepare,
     * searchDuplicates, searchMatch, update or an unknown action name.
     */
    private RexXML result;

    /**
     * Runs the action with a null connection handed to FfsControl.
     */
    public FfsControlXml(Node action) throws FfsException {
        this(action, null);
    }

    /**
     * All the work happens inside the constructor. The command is recorded on ctrl before
     * dispatch. An unrecognised element name is only printed to standard output and raises no
     * exception, so getResult then returns null. FfsException from an action propagates out of the
     * constructor.
     */
    public FfsControlXml(Node action, Connection newConnection) throws FfsException {
        ctrl.setConnection(newConnection);
        String actionName = action.getNodeName();
        ctrl.setCommand(actionName);
        if (actionName.equals(FfsElements.PREPARE)) {
            this.prepare(action);
        } else if (actionName.equals(FfsElements.SEARCH)) {
            this.search(action);
        } else if (actionName.equals(FfsElements.SEARCH_DUPLICATES)) {
            this.searchDuplicates(action);
        } else if (actionName.equals(FfsElements.SEARCH_MATCH)) {
            this.searchMatch(action);
        } else if (actionName.equals(FfsElements.UPDATE)) {
            this.update(action);
        } else {
            System.out.println("illegal Action" + action);
        }

    }
    
    /**
     * Writes the outcome of one duplicate search for searchData. With more than one valid result,
     * rows are written only if the very same data object appears among the results. With no valid
     * result, the entry is written alone with quality 0. With exactly one valid result, nothing is
     * written. Write failures are rethrown as FfsException with FFS_WRITE_RESULT; since the method
     * declares no throws clause, FfsException is unchecked and ends the whole duplicate run.
     */
    private void dumpDuplicates(BufferedWriter bwriter, IFfsData searchData, Searcher searcher) {
        FfsLog.log(20,"Searchdata: ", searchData);
        FfsLog.log(20,"Searchdata (getText): ", searchData.getText().toString());
        FfsLog.log(20,"searcher.getResults().length()" + searcher.getResults().length); 
        if (searcher.getResults() != null) {  
            for (int i = 0; i < searcher.getResults().length; i++) {
                if (searcher.getResults()[i] != null) {
                    if (searcher.getResults()[i].getData() != null) {
                        if (searcher.getResults()[i].getData().getText() != null) {
                            FfsLog.log(20,"searcher.getResults()[" + i + "].getData: " + searcher.getResults()[i].getData().getText());
                        }
                        FfsLog.log(20,"searcher.getResults()[" + i + "].getQuality: " + searcher.getResults()[i].getQuality());
                    }
                } else {
                    FfsLog.log(20,"searcher.getResults()[" + i + "] is null");
                }
            }
        }
        FfsLog.log(20,"Searcher getValidResults (at dumpDuplicates): ", searcher.getValidResults());
        try {
            if (searcher.getValidResults() > 1) {
                boolean weiter = false;
                // Suche unter den Kandidaten nach dem Quellsatz
                // um zu sehen ob hier der Quellsatz nochmal auftaucht
                for (int i = 0; i < searcher.getResults().length; i++) {
                    if ((searcher.getResults()[i] != null)) {
                        if (searcher.getResults()[i].getData() != null) {
                            FfsLog.log(20,"searcher.getResults()[" + i + "].getData():",searcher.getResults()[i].getData()); 
                            FfsLog.log(20, "searcher.getResults()[" + i + "].getData().getText(): " + searcher.getResults()[i].getData().getText().toString());
                            // Reference comparison with ==, so an equal but distinct object does
                            // not set weiter.
                            if (searcher.getResults()[i].getData() == searchData) {
                                weiter = true;
                                FfsLog.log(20,"weiter: ",weiter);
                            }
                        }
                    }
                }
                if (weiter) {
                    bwriter.write("\n");
                    // Writes one row per valid result in result order: id, optional tech code,
                    // text and quality. For example, id 42 with no tech code, text ABC and quality
                    // 1000 gives 42";"ABC";"1000.
                    for (int j = 0; j < searcher.getValidResults(); j++) {
                        ICandidate cand = searcher.getResults()[j];
                        String key = cand.getData().getTechCode();
                        // A null tech code drops that column entirely instead of leaving it empty,
                        // so rows with and without a tech code have different field counts.
                        if (key != null)
                            key = key + "\";\"";
                        else
                            key = "";
                        bwriter.write(cand.getData().getId() + "\";\"" + key
                                        + cand.getData().getText() + "\";\""
                                        + cand.getQuality() + "\n");
                    }
                }
            } else if (searcher.getValidResults() < 1) {
                // Unmatched entries are still written, with a fixed quality of 0, so every source
                // entry without a valid result appears in the output.
                bwriter.write("\n");
                String key = searchData.getTechCode();
                if (key != null)
                    key = key + "\";\"";
                else
                    key = "";
                bwriter.write(searchData.getId() + "\";\"" + key
                                + searchData.getText() + "\";\"" + "0" + "\n");
            }
        } catch (IOException ioe) {
            FfsException e = new FfsException(FfsErrorCodes.FFS_WRITE_RESULT, ioe);
            throw e;
        }
    }

    /**
     * Builds the data description from a fileDataSpecification child, or otherwise from a
     * databaseDataSpecification child. For files, the attribute defaults are name test, an
     * 8-character key at offset 0, 80 text characters at offset 8, records 88 long, and encoding
     * ASCII; with these defaults the key and text fill the record exactly (8 + 80 = 88). Filters
     * are read from whichever specification node was found.
     */
    private FfsDataSpecification extractDataSpecification(Node node) {
        Node dataSpecNode = XMLNode.getElement(node, FfsElements.FILE_DATA_SPECIFICATION);
        FfsDataSpecification dataSpec = null;
        if (dataSpecNode != null) {
            FileDataSpecification fDataSpec = new FileDataSpecification();
            fDataSpec.setFileName(XMLNode.getAttributeValue( dataSpecNode, FfsElements.FILE_NAME, "test"));
            fDataSpec.setKeyLength(XMLNode.getAttributeValue( dataSpecNode, FfsElements.KEY_LEN, 8));
            fDataSpec.setKeyStart(XMLNode.getAttributeValue( dataSpecNode, FfsElements.KEY_START, 0));
            fDataSpec.setTextLength(XMLNode.getAttributeValue( dataSpecNode, FfsElements.TEXT_LEN, 80));
            fDataSpec.setTextStart(XMLNode.getAttributeValue( dataSpecNode, FfsElements.TEXT_START, 8));
            fDataSpec.setRecordLength(XMLNode.getAttributeValue( dataSpecNode, FfsElements.RECORD_LEN, 88));
            fDataSpec.setEncoding(XMLNode.getAttributeValue( dataSpecNode, FfsElements.ENCODING, "ASCII"));
            dataSpec = fDataSpec;
        } else {
            dataSpecNode = XMLNode.getElement(node, FfsElements.DATABASE_DATA_SPECIFICATION);
            //  ToDO Databasespecification ausfuellen!
            if (dataSpecNode != null) {
                dataSpec = new DatabaseDataSpecification();
            }
        }

        FfsFilter filter = extractFilterSpecification(dataSpecNode);
        dataSpec.setFilter(filter);

        return dataSpec;
    }

    /**
     * Collects the text attribute of each filterSpecification child of the specification node.
     * Elements whose text is missing or empty are skipped, and with no such children the returned
     * filter is empty.
     */
    private FfsFilter extractFilterSpecification(Node dataSpecNode) {
        FfsFilter filter = new FfsFilter();
        ArrayList<Node> filters = XMLNode.getElements( dataSpecNode, FfsElements.FILTER_SPECIFIFCATION);
        for (int i = 0; i < filters.size(); i++) {
            Node filterNode = filters.get(i);
            String filterStr = XMLNode.getAttributeValue( filterNode, FfsElements.TEXT, "");
            if (filterStr.length() > 0) {
                filter.add(filterStr);
            }
            
        }
        
        return filter;
    }

    /**
     * Sets the log level first, so that this action's own log lines use it. It then reads system
     * id, group id (default -1), keep-in-memory (default true), language (default de) and database
     * type into ctrl and attaches the data specification. All of these are in place before ctrl is
     * handed to Preparer.prepare. System id and language are trimmed.
     */
    private void prepare(Node prepareNode) throws FfsException {
        int logLevel = XMLNode.getAttributeValue( prepareNode, FfsElements.LOG_LEVEL, 1);
        FfsLog.setLogLevel(logLevel);
        ctrl.setSystemId(XMLNode.getAttributeValue( prepareNode, FfsElements.SYSTEM_ID, "").trim());
        ctrl.setGroupId(XMLNode.getAttributeValue( prepareNode, FfsElements.GROUP_ID, -1));
        ctrl.setKeepInMemory(XMLNode.getAttributeValue( prepareNode, FfsElements.KEEP_IN_MEMORY ,true));
        ctrl.setLanguage(XMLNode.getAttributeValue( prepareNode, FfsElements.LANGUAGE, "de").trim());
        
        String dbTString = XMLNode.getAttributeValue( prepareNode, FfsElements.DB_TYPE, "").trim();
        FfsDbType dbT = FfsDbType.getDbType(dbTString);
        ctrl.setDbType(dbT);
        FfsDataSpecification dataSpec = extractDataSpecification(prepareNode);
        ctrl.setFfsDataSpecification(dataSpec);
        
        
        FfsLog.log(1,"prepare started");
        FfsLog.log(1,"System: " , ctrl.getSystemId());
        FfsLog.log(1,"Group: " , ctrl.getGroupId());
        FfsLog.log(1,"Language: ", ctrl.getLanguage());
        
        Preparer prep = new Preparer();
        prep.prepare(ctrl);
        FfsLog.log(1,"prepare finished");
    }

    /**
     * Single interactive search. The minimum quality defaults to 350 and the group id to -1.
     * Search string, language and system id come from the same element.
     */
    private void search(Node searchNode) {

        int logLevel = XMLNode.getAttributeValue( searchNode, FfsElements.LOG_LEVEL, 1);
        FfsLog.setLogLevel(logLevel);
        ctrl.setSearchString(XMLNode.getAttributeValue( searchNode, FfsElements.SEARCH_STRING, ""));
        ctrl.setMinQuality(XMLNode.getAttributeValue( searchNode, FfsElements.MIN_QUALITY, 350));
        ctrl.setMaxResults(XMLNode.getAttributeValue( searchNode, FfsElements.MAX_RESULTS, FfsControl.MAX_RESULTS_DEFAULT));
        ctrl.setIdentityMatch(XMLNode.getAttributeValue( searchNode, FfsElements.IDENTITY_MATCH, null));
        ctrl.setFilterHierarchy(XMLNode.getAttributeValue( searchNode, FfsElements.FILTER, false));
        ctrl.setLanguage(XMLNode.getAttributeValue( searchNode, FfsElements.LANGUAGE, "de").trim());
        ctrl.setSystemId(XMLNode.getAttributeValue( searchNode, FfsElements.SYSTEM_ID, "").trim());
        ctrl.setGroupId(XMLNode.getAttributeValue( searchNode, FfsElements.GROUP_ID, -1));

        Searcher searcher = ctrl.search();
        // search1ResultsToXml builds the result tree; searchResultsToXml places it in a document
        // and stores the node through setResult, which is what getResult later returns.
        searchResultsToXml(search1ResultsToXml(searcher));
    }

    /**
     * Emits one candidate element for each of the first getValidResults slots of getResults, in
     * order, and records that count in totalResults.
     */
    private RexXML search1ResultsToXml(Searcher searcher) {

        RexXML search = new RexXML(FfsElements.SEARCH_RESULT);
        search.setPrettyPrint(true);
        search.addXMLAttribute(FfsElements.TOTAL_RESULTS, searcher.getValidResults() + "");
        for (int i = 0; i < searcher.getValidResults(); i++) {
            search.addElement(candidateToXml(searcher.getResults()[i]));
        }

        return search;
    }

    private RexXML candidateToXml(ICandidate c) {
        QuoteSafeXML cand = new QuoteSafeXML(FfsElements.CANDIDATE);
        String key = c.getData().getTechCode();
        // The key attribute is left out, not set empty, when the tech code is null.
        if (key != null)
            cand.addXMLAttribute(FfsElements.KEY, key);
        cand.addXMLAttribute(FfsElements.ID, c.getData().getId() + "");
        cand.addXMLAttribute(FfsElements.TEXT, c.getData().getText());
        cand.addXMLAttribute(FfsElements.QUALITY, c.getQuality() + "");
        return cand;
    }

	/**
	 * Runs a search for every entry that the searcher's own data access yields, and writes the
	 * duplicate groups. The maximum number of results is fixed at 1000, and the minimum quality is
	 * set to FULL_MATCH_QUALITY whatever the attributes say. Language and system id are taken as
	 * given, without the trimming that search applies.
	 */
	private void searchDuplicates(Node searchNode) throws FfsException {
		OutputStreamWriter osw = null;
		
        FfsLog.log(1,"search for duplicates started");
        
		ctrl.setSearchMode(DUPLICATE_SEARCH);
		int logLevel = XMLNode.getAttributeValue(searchNode, FfsElements.LOG_LEVEL, 1);
		FfsLog.setLogLevel(logLevel);
		ctrl.setMaxResults(1000);
		ctrl.setIdentityMatch(XMLNode.getAttributeValue( searchNode, FfsElements.IDENTITY_MATCH, null));
		ctrl.setFilterHierarchy( XMLNode.getAttributeValue( searchNode, FfsElements.FILTER, false));
		ctrl.setLanguage(XMLNode.getAttributeValue( searchNode, FfsElements.LANGUAGE, "de"));
		ctrl.setSystemId(XMLNode.getAttributeValue( searchNode, FfsElements.SYSTEM_ID, ""));
		ctrl.setGroupId(XMLNode.getAttributeValue( searchNode, FfsElements.GROUP_ID, -1));

		String outputFilename = XMLNode.getAttributeValue( searchNode, FfsElements.OUTPUT_FILENAME, "");
		String outputFileEncoding = XMLNode.getAttributeValue( searchNode, FfsElements.OUTPUT_FILE_ENCODING, "ISO8859_1");

		// Initialisiere Searcher
		Searcher searcher = new Searcher(ctrl);

		// Set after the Searcher is constructed and before init and the first search1 call.
		ctrl.setMinQuality(FfsConstants.FULL_MATCH_QUALITY); // Setze minimale Qualität sehr hoch

		searcher.init();

		FfsDataAccess dataAccess = searcher.getDataAccess();
		// beginDataAccess comes before iterateData. The matching endDataAccess and freeResources
		// run only after the loop and the output have finished.
		dataAccess.beginDataAccess();

		Iterator<DataEntry> dataIterator = dataAccess.iterateData();

		IFfsData data = null;

		// =============================================================================
		// Write matches to file
		BufferedWriter bwriter = null;
		// Defaults to standard output when outputFilename is empty; closeOutput then only flushes
		// instead of closing.
		OutputStream fos = System.out;

		try {
			if ((outputFilename != null) && (outputFilename.length() > 0))
				fos = new FileOutputStream(outputFilename);
		} catch (FileNotFoundException fnfe) {
			FfsException e = new FfsException(FfsErrorCodes.FFS_FILE_NOT_FOUND, fnfe);
			throw e;
		}

		try {
			// outputFileEncoding is a Java charset name, ISO8859_1 by default. An unknown name is
			// rethrown as FFS_UNSUPPORTED_ENCODING before any entry is searched.
			osw = new OutputStreamWriter(fos, outputFileEncoding);
		} catch (UnsupportedEncodingException uee) {
			FfsException e = new FfsException(FfsErrorCodes.FFS_UNSUPPORTED_ENCODING, uee);
			throw e;
		}

		bwriter = new BufferedWriter(osw);

		NewXMLDocument xmlDoc = new NewXMLDocument(FfsConstants.XML_VERSION, NewXMLDocument.getEncoding(), FfsConstants.XML_STANDALONE);
		RexXML searchDuplicates = new RexXML(FfsElements.SEARCH_DUPLICATES);
		xmlDoc.addElement(searchDuplicates);
		searchDuplicates.setPrettyPrint(true);
		
		while (dataIterator.hasNext()) {
			data = dataIterator.next();

            FfsLog.log(20,"Data searched duplicate: " + data.getText().toString());            

			// dumpDuplicates reads the searcher's results right after each search1, before the
			// next entry is searched.
			searcher.search1(data.getText());

			// Dump the results to the output file.
			dumpDuplicates(bwriter, data, searcher);
		}

		try {
			closeOutput(bwriter, fos);
        } catch (IOException ioe) {
            FfsException e = new FfsException(FfsErrorCodes.FFS_FILE_NOT_FOUND, ioe);
            throw e;
        }

        dataAccess.endDataAccess();
        searcher.freeResources();
        
        FfsLog.log(1,"search for duplicates finished");
        
	}


	/**
	 * Matches each record of a second file, described by the action element's own data
	 * specification, against the prepared data. Minimum quality defaults to 1, and the allowed
	 * additional and missing character counts default to 0. showMaxResults limits how many
	 * candidates are written per record; it is separate from maxResults, which goes to ctrl for
	 * the searcher.
	 */
	private void searchMatch(Node searchNode) throws FfsException {

		OutputStreamWriter osw = null;
		ctrl.setSearchMode(MATCH_SEARCH);

		int logLevel = XMLNode.getAttributeValue( searchNode, FfsElements.LOG_LEVEL, 1);
		FfsLog.setLogLevel(logLevel);
		ctrl.setMinQuality( XMLNode.getAttributeValue( searchNode, FfsElements.MIN_QUALITY, 1));
		ctrl.setMaxResults(XMLNode.getAttributeValue( searchNode, FfsElements.MAX_RESULTS, FfsControl.MAX_RESULTS_DEFAULT));
		
		int showMaxResults = XMLNode.getAttributeValue( searchNode, FfsElements.SHOW_MAX_RESULTS, FfsControl.SHOW_MAX_RESULTS_DEFAULT);
		ctrl.setLanguage(XMLNode.getAttributeValue( searchNode, FfsElements.LANGUAGE, "de"));
		ctrl.setSystemId(XMLNode.getAttributeValue( searchNode, FfsElements.SYSTEM_ID, ""));
		ctrl.setGroupId(XMLNode.getAttributeValue( searchNode, FfsElements.GROUP_ID, -1));
		ctrl.setIdentityMatch(XMLNode.getAttributeValue( searchNode, FfsElements.IDENTITY_MATCH, null));
		ctrl.setFilterHierarchy(XMLNode.getAttributeValue( searchNode, FfsElements.FILTER, false));
		ctrl.setALLOWED_ADDITIONAL_CHARS(XMLNode.getAttributeValue( searchNode, FfsElements.ALLOWED_ADDITIONAL_CHARS, 0));
		ctrl.setALLOWED_MISSING_CHARS(XMLNode.getAttributeValue( searchNode, FfsElements.ALLOWED_MISSING_CHARS , 0));

		String outputFilename = XMLNode.getAttributeValue( searchNode, FfsElements.OUTPUT_FILENAME, "");
		String outputFileEncoding = XMLNode.getAttributeValue( searchNode, FfsElements.OUTPUT_FILE_ENCODING, "ISO8859_1");

		FfsDataSpecification matchDataSpec = extractDataSpecification(searchNode);

		FfsLog.log(1,"search match started");
		
		Searcher searcher = new Searcher(ctrl);
		searcher.init();

		FfsDataAccess matchDataAccess = null;

		if (matchDataSpec instanceof FileDataSpecification) {
			matchDataAccess = new FileDataAccess((FileDataSpecification) matchDataSpec, ctrl);
		}

		matchDataAccess.beginDataAccess();

		Iterator<DataEntry>  dataIterator = matchDataAccess.iterateData();
		DataEntry data = null;

		BufferedWriter bwriter = null;

		// =============================================================================
		// Write matches to file
		OutputStream fos = System.out;

		try {
			if ((outputFilename != null) && (outputFilename.length() > 0))
				fos = new FileOutputStream(outputFilename);
		} catch (FileNotFoundException fnfe) {
			FfsException e = new FfsException(FfsErrorCodes.FFS_FILE_NOT_FOUND, fnfe);
			throw e;
		}

		try {
			osw = new OutputStreamWriter(fos, outputFileEncoding);
		} catch (UnsupportedEncodingException uee) {
		    
			FfsException e = new FfsException(FfsErrorCodes.FFS_UNSUPPORTED_ENCODING, uee);
			throw e;
		}

		bwriter = new BufferedWriter(osw);

		NewXMLDocument xmlDoc = new NewXMLDocument(FfsConstants.XML_VERSION, NewXMLDocument.getEncoding(), FfsConstants.XML_STANDALONE);
		RexXML searchMatch = new RexXML(FfsElements.SEARCH_MATCH);
		xmlDoc.addElement(searchMatch);
		searchMatch.setPrettyPrint(true);
		
		// For each input record, its text is searched and at most showMaxResults candidates are
		// written before the next record is read.
		while (dataIterator.hasNext()) {
			data = dataIterator.next();

			searcher.search1(data.getText());
			
			FfsLog.log(20,"Data searched match: " + data.getText().toString());            

			// Dump the results to the output file.
			dumpMatch( data, bwriter, data.getText(), searcher, showMaxResults);
		}

		try {
			closeOutput(bwriter, fos);
        } catch (IOException ioe) {
            // A failure while flushing or closing is reported as FFS_CLOSE_RESULT; data access and
            // searcher resources are released only after that step succeeds.
            FfsException e = new FfsException(FfsErrorCodes.FFS_CLOSE_RESULT, ioe);
            throw e;
        }

        matchDataAccess.endDataAccess();
        searcher.freeResources();
        
        FfsLog.log(1,"search match finished");

	}

	/**
	 * Closes the output of searchDuplicates or searchMatch; standard output is only flushed and
	 * stays open for later output.
	 */
	private void closeOutput(BufferedWriter bwriter, OutputStream fos) throws IOException {
		// Compared by reference with System.out, because closing the writer chain would close the
		// process's standard output itself.
		if (fos == System.out) {
			bwriter.flush();
		} else {
			bwriter.close();
		}
	}

	/**
	 * Places the node in a fresh document that uses NewXMLDocument's encoding, and records the
	 * node as this action's result.
	 */
	private NewXMLDocument searchResultsToXml(RexXML resultNode) {

		NewXMLDocument xmlDoc = new NewXMLDocument(FfsConstants.XML_VERSION, NewXMLDocument.getEncoding(), FfsConstants.XML_STANDALONE);
		xmlDoc.addElement(resultNode);
		setResult(resultNode);

		return xmlDoc;
	}

	private void setResult(RexXML resultNode) {
		this.result = resultNode;
	}

	/**
	 * Passes the search string, update string and entry id (default -1), together with the usual
	 * search settings, to ctrl.update. No result is stored.
	 */
	private void update(Node updateNode) {

		int logLevel = XMLNode.getAttributeValue(updateNode, FfsElements.LOG_LEVEL, 1);
		FfsLog.setLogLevel(logLevel);
		ctrl.setSearchString(XMLNode.getAttributeValue(updateNode, FfsElements.SEARCH_STRING, ""));
		ctrl.setUpdateString(XMLNode.getAttributeValue(updateNode, FfsElements.UPDATE_STRING,""));
		ctrl.setMinQuality(XMLNode.getAttributeValue(updateNode, FfsElements.MIN_QUALITY, 350));
		ctrl.setMaxResults(XMLNode.getAttributeValue(updateNode, FfsElements.MAX_RESULTS, FfsControl.MAX_RESULTS_DEFAULT));
		ctrl.setIdentityMatch(XMLNode.getAttributeValue(updateNode, FfsElements.IDENTITY_MATCH, null));
		ctrl.setFilterHierarchy(XMLNode.getAttributeValue(updateNode, FfsElements.FILTER, false));
		ctrl.setLanguage(XMLNode.getAttributeValue(updateNode, FfsElements.LANGUAGE, "de").trim());
		ctrl.setSystemId(XMLNode.getAttributeValue(updateNode, FfsElements.SYSTEM_ID, "").trim());
		ctrl.setGroupId(XMLNode.getAttributeValue(updateNode, FfsElements.GROUP_ID, -1));
		ctrl.setEntryId(XMLNode.getAttributeValue(updateNode, FfsElements.ENTRY_ID, -1));


		ctrl.update();

	}

	/**
	 * Non-null only after a search action has run in the constructor.
	 */
	public RexXML getResult() {
		return result;
	}

	/**
	 * Writes one line per shown candidate: input tech code, search text, candidate id, candidate
	 * tech code, candidate text and quality. If nothing is found, it writes only the input tech
	 * code and the text, so unmatched records stay visible. Write failures become an unchecked
	 * FfsException with FFS_WRITE_RESULT.
	 */
	private void dumpMatch(DataEntry dataEntry, BufferedWriter bwriter, String searchText, Searcher searcher, int showMaxResults) {
	    
	    FfsLog.log(20,"dataEntry: ", dataEntry);
	    FfsLog.log(20,"searchText: ", searchText);
	    for (int i = 0; i < searcher.getResults().length; i++) {
	        if (searcher.getResults()[i] != null) {
	            if (searcher.getResults()[i].getData() != null) {
	                if (searcher.getResults()[i].getData().getText() != null) {
	                    FfsLog.log(20,"searcher.getResults()[" + i + "].getData: " + searcher.getResults()[i].getData().getText());
	                }
	                FfsLog.log(20,"searcher.getResults()[" + i + "].getQuality: " + searcher.getResults()[i].getQuality());
	            }
	        } else {
                FfsLog.log(20,"searcher.getResults()[" + i + "] is null");
	        }
	    }
        FfsLog.log(20,"Searcher getValidResults (at dumpMatch): ", searcher.getValidResults());
		try {
			if (searcher.getValidResults() > 0) {
				bwriter.write("\n");
				Candidate cand;
				// Math.min keeps the loop within the valid results. For example, showMaxResults 3
				// with 5 valid results writes 3 lines, and with 2 valid results writes 2. Null
				// slots are skipped without writing a line.
				for (int i = 0; i < Math.min(showMaxResults, searcher.getValidResults()); i++) {
					if (searcher.getResults()[i] != null) {
						cand = searcher.getResults()[i];
						// Tech codes are concatenated as they are, so a null tech code appears as
						// the text null rather than being dropped as in dumpDuplicates.
						bwriter.write(dataEntry.getTechCode() + "\";\"" + searchText + "\";\""
										+ cand.getData().getId() + "\";\""
										+ cand.getData().getTechCode() + "\";\""
										+ cand.getData().getText() + "\";\"" + cand.getQuality() + "\n");
					}
				}
			} else { //nothing found
				bwriter.write("\n");
				bwriter.write(dataEntry.getTechCode() + "\";\"" + searchText  + "\n");
			}
        } catch (IOException ioe) {
            FfsException e = new FfsException(FfsErrorCodes.FFS_WRITE_RESULT, ioe);
            throw e;
        }

    }
}
