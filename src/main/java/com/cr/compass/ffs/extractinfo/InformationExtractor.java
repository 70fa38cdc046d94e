/*
 * Parses a request node once, then runs an ExtractInfo strategy on it and serialises the filled
 * request.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.RexXML;

import org.w3c.dom.Node;

public class InformationExtractor {
	private InfoRequest request;

	public InformationExtractor(Node requestNode) {
		request = new InfoRequest(requestNode);
	}

	/**
	 * Order matters: extraction fills the request in place, resources are freed before
	 * serialising, and the result reflects whatever the manager wrote.
	 */
	public RexXML extract(ExtractInfo extractManager) {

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

	public InfoRequest getRequest() {
		return request;
	}

	public void setRequest(InfoRequest newRequest) {
		request = newRequest;
	}
}
