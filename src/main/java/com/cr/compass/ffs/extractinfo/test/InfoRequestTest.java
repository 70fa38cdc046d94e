/*
 * Runs one information-extraction request from the console. It reads testInfo.xml from the
 * directory that FileDataAccess supplies, parses it into a DOM, and passes the root element to an
 * InformationExtractor. The extractor must be built first, because the system id that selects the
 * FfsDbExtractManager comes from its parsed request. The extraction result is a RexXML, which is
 * printed to standard output with pretty printing switched on.
 */
package com.cr.compass.ffs.extractinfo.test;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.dbextract.FfsDbExtractManager;
import com.cr.compass.ffs.dbextract.FfsDbExtractManagerFactory;
import com.cr.compass.ffs.extractinfo.InformationExtractor;
import com.cr.compass.ffs.util.DomParser;
import com.cr.compass.ffs.util.FileUtil;
import com.cr.compass.ffs.util.RexXML;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class InfoRequestTest {
  public static void main(String args []) throws IOException {
    String filename = "testInfo.xml";
      
    FfsLog.log(1, "Start processing start file", filename);
    String fullFilename = FileDataAccess.getFilenameWithDirectory(filename);  
    DomParser domParser = new DomParser(true, false);
    String content = FileUtil.fileToString(fullFilename);
        Document xdoc = domParser.getDom(content);
        Element actions = xdoc.getDocumentElement();
        InformationExtractor infoExtract = new InformationExtractor(actions);
        
        FfsDbExtractManager extractManager = FfsDbExtractManagerFactory.getFfsDbExtractManager(infoExtract.getRequest().getSystemId(),
                                                                                              null);
        RexXML res = infoExtract.extract(extractManager);
        res.setPrettyPrint(true);
        String ret = res.toString();
        System.out.println(ret);
        FfsLog.log(1, "Finished processing start file");
       
  }
}
