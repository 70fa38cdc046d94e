/*
 * Reads a single start file, parses it into a DOM, and treats each child node of the root element
 * as a separate action for FfsControlXml. Each action runs in the calling thread in document
 * order. An action's result is logged when it is present. An exception in one action is logged,
 * and the loop moves on to the next child. Errors from reading or parsing the file, before the
 * loop starts, are not caught here and go to the caller.
 */
package com.cr.compass.ffs.call;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.util.DomParser;
import com.cr.compass.ffs.util.FileUtil;
import com.cr.compass.ffs.xml.FfsControlXml;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Delegates each action of a start file to FfsControlXml to perform the requests locally
 * no threads are used here.
 * operates only with start files for now.
 *  
*/

public final class CallXMLControl
{

    
    private CallXMLControl ()
    {
    }
    
    public static void main (  String[] args )
    {
        String start = "ffsstart.xml";

        if (args.length > 0)
        {
            // Only the first argument is used; any further arguments are ignored.
            start = args[0];
        }
        try
        {
            executeStartFile(start);
        }
        catch(IOException e)
        {
            FfsLog.exception(e);
        }
    }

    public static void executeStartFile(String filename) throws IOException
    {
        FfsLog.log(1, "Start processing start file", filename);
        String fullFilename = FileDataAccess.getFilenameWithDirectory(filename);
        // Parse failures here and in getDom occur before the per-action try, so they stop the
        // whole start file.
        DomParser domParser = new DomParser(true, false);
        String content = FileUtil.fileToString(fullFilename);
        Document xdoc = domParser.getDom(content);
        FfsLog.log(1, "LocalSearch got: "+ content);

        Element actions = xdoc.getDocumentElement();
        // The count covers every child node of the root that DOM reports, so any node kind the
        // parser keeps, such as text between elements, is also passed to FfsControlXml.
        int actionCount = actions.getChildNodes().getLength();
        for (int i = 0; i < actionCount; i++)
        {
            try
            {
                // The action runs when this object is constructed; afterwards only its result is
                // read.
                FfsControlXml ffscontrol = new  FfsControlXml(actions.getChildNodes().item(i));

                if(ffscontrol != null && ffscontrol.getResult()!=null)
                {
                    FfsLog.log(1, "LocalSearch processRequest (" + i + ") done " + ffscontrol.getResult().toString());
                }
            }
            catch (Exception e)
            {
                FfsLog.exception(e);
            }
        }
        FfsLog.log(1, "Finished processing start file");
    }

}
