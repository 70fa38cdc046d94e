/*
 * Wraps one description holding the values found for a single joined record. InfoJoin writes these
 * as its child elements.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;

/******************************************
 * InfoJoined object specified as value for
 * infrequent but individual Object types.
 ******************************************/

public class InfoJoinedObject {
	private InfoDescription infoDescription;
	
	public InfoJoinedObject(InfoDescription requestedInfoDescription) {
		infoDescription = requestedInfoDescription;
	}

	public InfoDescription getInfoDescription() {
		return infoDescription;
	}

	public void setInfoDescription(InfoDescription newInfoDescription){
		infoDescription = newInfoDescription;
	}
	
	/**
	 * Writes an empty joinedObject element when no description is set. Otherwise the description's
	 * attributes, relations and joins become its children.
	 */
	public RexXML toXml() {
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.JOINED_OBJECT);
		if (getInfoDescription() != null) {
			getInfoDescription().addXml(ret);
		}
		return ret;
	}
}
