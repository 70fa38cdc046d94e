/*
 * Wraps a processed request and renders it as an infoResult element carrying the request key and
 * the filled description.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;

/******************************************
 * Result containing queried information.
 ******************************************/

public class InfoResult {
	/**
	 * Package-private and not copied, so changes made to the request after construction show up in
	 * toXml.
	 */
	InfoRequest request;

	public InfoResult(InfoRequest newRequest) {
		request = newRequest;
	}
	
	public InfoRequest getRequest() {
		return request;
	}

	/** method toXml
	 * @return RexXML
	 */
	public RexXML toXml() {
		// A null request gives a bare infoResult element. A request without a description gives
		// just the key attribute.
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.INFO_RESULT);
		
		String key = null;
			
		if (getRequest() != null) {
			key = getRequest().getKey();
			ret.addXMLAttribute("key",key);
			
				if (getRequest().getInfoDescription() != null) {
					getRequest().getInfoDescription().addXml(ret);
				}
		}
		return ret;
	}
}
