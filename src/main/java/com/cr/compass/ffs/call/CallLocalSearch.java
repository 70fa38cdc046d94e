/*
 * Reads one or more start files and hands the text of each to
 * DirectCallLocalSearch.processRequest, one after another in the calling thread. If no file names
 * are given, it uses "ffsstart.xml". A failure in one file is logged, and the remaining files
 * still run.
 */
package com.cr.compass.ffs.call;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.util.FileUtil;

import java.io.IOException;

/**
 * Delegates to DirectCallLocalSearch to perform the requests locally
 * no threads are used here.
 * operates only with start files for now.
 *  
*/
@Deprecated
public final class CallLocalSearch
{

    
    private CallLocalSearch ()
    {
    }
    
    public static void main (  String[] args )
    {
        String[] liste = {"ffsstart.xml"};

        // Any command-line arguments replace the default list as a whole; they are not added to
        // it.
        if (args.length > 0)
        {
            liste = args;
        }
        try
        {
            executeRequests(liste);
        }
        catch(IOException e)
        {
            FfsLog.exception(e);
        }
    }

    public static void executeRequests(String[] files) throws IOException
    {
        // The per-file catch makes each file independent, so a bad path or a bad request does not
        // stop the next file.
        for (int i = 0; i < files.length; i++)
        {
            try
            {
                FfsLog.log(1, "Start processing start file", files[i]);
                String content = FileUtil.fileToString(FileDataAccess.getFilenameWithDirectory(files[i]));
                DirectCallLocalSearch.processRequest(content);
            }
            catch (Exception e)
            {
                FfsLog.exception(e);
            }
        }
        // This line is logged once after all files, not once per file.
        FfsLog.log(1, "Finished processing start file");
    }

}
