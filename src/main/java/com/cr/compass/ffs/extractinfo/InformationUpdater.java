package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.RexXML;

import org.w3c.dom.Node;

/******************************************
 * Updates values of a request modelled and
 * encapsulated by the InfoRequest object.
 ******************************************/

public class InformationUpdater {
	/**
	 * Runs an update request through the same extraction cycle as InformationExtractor.
	 */
	private InfoRequest request;

	public InformationUpdater(Node requestNode) {
		request = new InfoRequest(requestNode);
	}
	
	public InfoRequest getRequest() {
		return request;
	}

	/**
	 * The manager fills the request and is freed before the result XML is built from the same
	 * request object.
	 */
	public RexXML update(ExtractInfo extractManager) {

		// result XML
		RexXML ret = null;
		
		// extract information
		extractManager.extractInfo(request);
		
		// free resources
		extractManager.freeResources();
		
		// set result
		InfoResult result = new InfoResult(request);
		ret = result.toXml();
				
		return ret;
	}
}
