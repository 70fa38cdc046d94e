/*
 * Runs XML requests in the calling thread and always returns an XML response string, never an
 * exception. processRequestInternal parses the request, picks the first supported element in a
 * fixed order (a search request holding SEARCH, PREPARE or UPDATE, then an info request, then an
 * update request), and runs it through FfsControlXml, InformationExtractor or InformationUpdater.
 * Every outcome, including errors, ends up in responseNode, and the finally block wraps it under
 * topNode. Each call changes process-wide state: the FfsClientUtil encoding and a system property,
 * and for info or update requests also the FfsLog logger and log level. Later callers in the same
 * process see these changes.
 */
package com.cr.compass.ffs.call;

import com.cr.compass.ffs.FfsConstants;
import com.cr.compass.ffs.FfsException;
import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.dbextract.DbExtractProperty;
import com.cr.compass.ffs.dbextract.FfsDbExtractException;
import com.cr.compass.ffs.dbextract.FfsDbExtractManagerFactory;
import com.cr.compass.ffs.extractinfo.ExtractInfo;
import com.cr.compass.ffs.extractinfo.ExtractInfoConstants;
import com.cr.compass.ffs.extractinfo.InformationExtractor;
import com.cr.compass.ffs.extractinfo.InformationUpdater;
import com.cr.compass.ffs.util.DomParser;
import com.cr.compass.ffs.util.FfsLog4JAdapater;
import com.cr.compass.ffs.util.FileUtil;
import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;
import com.cr.compass.ffs.xml.FfsClientUtil;
import com.cr.compass.ffs.xml.FfsControlXml;
import com.cr.compass.ffs.xml.FfsElements;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Delegates to FfsControlXml to perform the requests locally
 * 
*/
public class DirectCallLocalSearch
{

    /**
     * Used for byte-array callers. The bytes are decoded as Latin-1, the request is run as a
     * string, and the result is encoded back with the same charset. The method returns null only
     * when that charset is rejected.
     */
    public static byte[] processRequest( byte[] request )
    {
        FfsLog.log(1, "Start processing request passed by DLL");
        byte[] res = null;
        String requestString = null;
        // In Latin-1 every byte value maps to exactly one char, so any request bytes decode
        // without loss and encode back to the same bytes.
        String enc = "ISO8859_1";
        try
        {
            requestString = new String(request, enc);
            FfsLog.log(20, "Request received:" + requestString);
            String resultString = processRequest(requestString);
            // the response is passed back null terminated
            res = (resultString + ((char) 0)).getBytes(enc);
        }
        catch (UnsupportedEncodingException uee)
        {
            FfsLog.log(1, "Encoding " + enc + " not supported");
        }
        return res;
    }

    /**
     * With checkConnection false, the null-or-closed connection checks are skipped, and the
     * handlers receive a null connection.
     */
    public static String processRequest( String request )
    {
        String response = processRequestInternal(request, null, false);
        return response;
    }

    /**
     * With checkConnection true, a null or closed connection produces an error response instead of
     * running the action.
     */
    public static String processRequest( String request, Connection connection )
    {
        String response = processRequestInternal(request, connection, true);
        return response;
    }

    public static String processRequest( String request, Connection connection, Properties props )
    {
        // The properties are handed over before the request runs, so they are in place when the
        // extract managers are created.
        DbExtractProperty.implantProperties(props);
        String response = processRequestInternal(request, connection, true);
        return response;
    }

    /**
     * If the request matches no branch, or an exception occurs, the method still returns a
     * response built from an error node.
     */
    private static String processRequestInternal( String request, Connection connection, boolean checkConnection )
    {
        FfsClientUtil.setENCODING("ISO-8859-1");
        Properties sysProps = System.getProperties();
        // This system property is set to the same class name on every call, which overwrites any
        // value set before.
        sysProps.put(FfsConstants.FFS_DATABASE_MANAGER_SYSTEM_PROPERTY, "com.cr.compass.ffs.dbextract.FfsDbExtractManager");

        FfsLog.log(1, "LocalSearch got: " + request);
        RexXML topNode = null;
        RexXML responseNode = null;
        // This placeholder is always replaced in the finally block, so callers never receive it.
        String response = "back to sender " + request;
        try
        {
            DomParser parser = new DomParser(true, false);
            Document doc = parser.getDom(request);
            Node requestNode = doc.getDocumentElement();
            doc.normalize();
            Node actionNode = null;
            Node searchRequestNode = XMLNode.getElement(requestNode, FfsElements.SEARCH_REQUEST);
            if (searchRequestNode != null)
            {
                topNode = FfsClientUtil.makeSearchResponseNode();
                // The null test comes before isClosed, which stops isClosed from being called on a
                // null connection when checks are enabled.
                if (checkConnection && (connection == null))
                {
                    responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is NULL");
                }
                else
                {
                    if (checkConnection && (connection.isClosed()))
                    {
                        responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is closed");
                    }
                    else
                    {
                        FfsLog.log(3, "found element SEARCH_REQUEST");
                        // Only one action runs per request. SEARCH wins over PREPARE, and PREPARE
                        // wins over UPDATE, when more than one is present.
                        actionNode = XMLNode.getElement(requestNode, FfsElements.SEARCH);
                        if (actionNode != null)
                        { // search Request
                            FfsLog.log(3, "found element SEARCH");
                            responseNode = processRequestInternal(actionNode, connection);
                        }
                        else
                        {
                            actionNode = XMLNode.getElement(requestNode, FfsElements.PREPARE);
                            if (actionNode != null)
                            { // prepare Request
                                FfsLog.log(3, "found element PREPARE");
                                responseNode = processRequestInternal(actionNode, connection);
                            }
                            else
                            {
                                actionNode = XMLNode.getElement(requestNode, FfsElements.UPDATE);
                                if (actionNode != null)
                                { // update Request
                                    FfsLog.log(3, "found element UPDATE");
                                    // The update action is given no connection, even when the
                                    // caller passed one.
                                    responseNode = processRequestInternal(actionNode, null);
                                }
                            }
                        }
                        // A connection that closed during the action is only logged; the response
                        // already produced is kept.
                        if (checkConnection && (connection.isClosed()))
                        {
                            FfsLog.log(2, "Connection lost!");
                        }
                    }
                }
            }

            // actionNode is still null in three cases: when there was no SEARCH_REQUEST, when it
            // held none of the three actions, or when a connection check failed. In each case the
            // info and update lookups below are tried next.
            if (actionNode == null)
            {
                actionNode = XMLNode.getElement(requestNode, ExtractInfoConstants.INFO_REQUEST);
                if (actionNode != null)
                {
                    topNode = FfsClientUtil.makeInfoResponseNode();
                    if (checkConnection && (connection == null))
                    {
                        responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is NULL");
                    }
                    else
                    {
                        if (checkConnection && (connection.isClosed()))
                        {
                            responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is closed");
                        }
                        else
                        {
                            // If the logLevel attribute is absent, level 1 is used. The logger and
                            // level set here are global and remain in effect after this request.
                            int logLevel = XMLNode.getAttributeValue(actionNode, FfsElements.LOG_LEVEL, 1);
                            FfsLog.setLogger(new FfsLog4JAdapater());
                            FfsLog.setLogLevel(logLevel);
                            FfsLog.log(3, "found element INFO_REQUEST");
                            InformationExtractor infoExtract = new InformationExtractor(actionNode);
                            // The extract manager is chosen by the system id in the parsed
                            // request, together with the caller's connection (null for the
                            // single-argument entry point).
                            ExtractInfo extractManager = FfsDbExtractManagerFactory
                                    .getFfsDbExtractManager(infoExtract.getRequest().getSystemId(), connection);
                            responseNode = infoExtract.extract(extractManager);
                            FfsLog.log(2, responseNode.toString());
                        }
                    }
                }
                else
                {
                    actionNode = XMLNode.getElement(requestNode, ExtractInfoConstants.UPDATE_REQUEST);
                    if (actionNode != null)
                    {
                        topNode = FfsClientUtil.makeUpdateResponseNode();
                        if (checkConnection && (connection == null))
                        {
                            responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is NULL");
                        }
                        else
                        {
                            if (checkConnection && (connection.isClosed()))
                            {
                                responseNode = FfsClientUtil.makeErrorResponseNode(0, "external connection is closed");
                            }
                            else
                            {
                                int logLevel = XMLNode.getAttributeValue(actionNode, FfsElements.LOG_LEVEL, 1);
                                FfsLog.setLogger(new FfsLog4JAdapater());
                                FfsLog.setLogLevel(logLevel);
                                FfsLog.log(3, "found element UPDATE_REQUEST");
                                InformationUpdater infoUpdate = new InformationUpdater(actionNode);
                                ExtractInfo extractManager = FfsDbExtractManagerFactory
                                        .getFfsDbExtractManager(infoUpdate.getRequest().getSystemId(), connection);
                                responseNode = infoUpdate.update(extractManager);
                                FfsLog.log(2, responseNode.toString());
                            }
                        }
                    }
                }
            }
            // keep an already reported connection error
            if (actionNode == null && responseNode == null)
            {
                responseNode = FfsClientUtil.makeErrorResponseNode(-1, "unexpected Command Error " + request);
                FfsLog.log(1, "no valid Command found");
            }
        }
        catch (FfsDbExtractException ffsExE)
        {
            int errCode = ffsExE.getErrorCode();
            FfsLog.exception(ffsExE);
            responseNode = FfsClientUtil.makeErrorResponseNode(errCode);
        }
        catch (FfsException ffse)
        {
            int errCode = ffse.getErrorCode();
            FfsLog.exception(ffse);
            responseNode = FfsClientUtil.makeErrorResponseNode(errCode);
        }
        catch (Exception e)
        {
            FfsLog.exception(e);
            responseNode = FfsClientUtil.makeErrorResponseNode(0, "runtime Error " + e.toString());
        }
        finally
        {
            // topNode can still be null here, for example when no supported element was found or
            // parsing failed.
            response = FfsClientUtil.makeResponse(topNode, responseNode);
            FfsLog.log(1, "LocalSearch processRequest done " + response);

        }
        return response;
    }

    /**
     * This runs a single SEARCH, PREPARE or UPDATE node. The FfsControlXml instance is not kept
     * after its result is read.
     */
    private static RexXML processRequestInternal( Node node, Connection connection )
    {
        RexXML result = null;
        FfsControlXml ffsCtrl = new FfsControlXml(node, connection);
        result = ffsCtrl.getResult();
        return result;
    }

    /**
     * Performs the requests of the given start files locally
     * no threads are used here.
     * operates only with start files for now. 
     */
    public static void processFileRequest(String[] args)
    {
        // Command-line arguments replace this default list as a whole.
        String[] files = {"ffsstart.xml"};

        if (args.length > 0)
        {
            files = args;
        }
        try
        {
            for (int i = 0; i < files.length; i++)
            {
                // Only IOException is caught per file. Any other exception reaches the outer catch
                // and skips all remaining files.
                try
                {
                    FfsLog.log(1, "Start processing start file", files[i]);
                    String content = FileUtil.fileToString(FileDataAccess.getFilenameWithDirectory(files[i]));
                    // The response string is discarded; only the log records what happened.
                    DirectCallLocalSearch.processRequest(content);
                }
                catch(IOException e)
                {
                    FfsLog.exception(e);
                }
            }
        }
        catch (Exception e)
        {
            FfsLog.exception(e);
        }
    }
}
