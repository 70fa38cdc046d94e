/*
 * Builds the XML replies sent back to a client. Small factory methods create an empty response
 * root node, or an error node that carries a numeric code and a text. makeResponse places a node
 * in a new XML document, optionally under a top node, and returns it serialized as a string. The
 * shared ENCODING starts out as NewXMLDocument's encoding, and every later makeResponse call uses
 * whatever value it holds at that moment.
 */
package com.cr.compass.ffs.xml;

import com.cr.compass.ffs.FfsConstants;
import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.extractinfo.ExtractInfoConstants;
import com.cr.compass.ffs.util.NewXMLDocument;
import com.cr.compass.ffs.util.RexXML;

public class FfsClientUtil implements FfsErrorCodes {

	/**
	 * Read once when the class loads; setENCODING replaces it for all later callers in the
	 * process.
	 */
	private static String ENCODING = NewXMLDocument.getEncoding();

	public static String getENCODING() {
		return ENCODING;
	}

	/**
	 * errNo indexes ERRORNAMES directly, so it must be a valid index into that array or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public static String getErrorName(int errNo) {
		return ERRORNAMES[errNo];
	}

	public static RexXML makeErrorResponseNode(int errCode) {
		String errorText = FfsErrorCodes.ERRORNAMES[errCode];
		RexXML result = makeErrorResponseNode(errCode, errorText);
		return result;
	}

	public static RexXML makeErrorResponseNode(int errCode, String errorText) {
		RexXML err = new RexXML(FfsElements.ERROR_DESCRIPTION);
		err.addXMLAttribute(FfsElements.ERROR_CODE, errCode + "");
		err.addXMLAttribute(FfsElements.ERROR_TEXT, errorText);
		return err;
	}

	public static RexXML makeInfoResponseNode() {
		RexXML ret = new RexXML(ExtractInfoConstants.INFO_RESPONSE);
		return ret;
	}

	/**
	 * With a topNode, topNode becomes the document root and node becomes its child. With a null
	 * topNode, node itself is the root. For example, a search response node passed with a
	 * searchResult node nests the result inside the response.
	 */
	public static String makeResponse(RexXML topNode, RexXML node) {

		NewXMLDocument doc = new NewXMLDocument(FfsConstants.XML_VERSION, ENCODING, FfsConstants.XML_STANDALONE);
		if (topNode != null) {
			doc.addElement(topNode);
			topNode.addElement(node);
		} else {
			doc.addElement(node);
		}
		return doc.toString();
	}

	public static RexXML makeSearchResponseNode() {
		RexXML ret = new RexXML(FfsElements.SEARCH_RESPONSE);
		return ret;
	}

	public static RexXML makeUpdateResponseNode() {
		RexXML ret = new RexXML(ExtractInfoConstants.UPDATE_RESPONSE);
		return ret;
	}

	public static void setENCODING(String newENCODING) {
		ENCODING = newENCODING;
	}

}
