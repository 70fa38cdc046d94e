package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;

/******************************************
 * Object of a relation: its key (value)
 * and the name read for it.
 ******************************************/

public class InfoRelatedObject {
	private String name;
	private String value;

	/**
	 * The value is the key and has no setter; only the name can change later.
	 */
	public InfoRelatedObject(String newName, String newValue) {
		name = newName;
		value = newValue;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String newName) {
		name = newName;
	}

	/**
	 * Builds a related object element with name and value attributes.
	 */
	public RexXML toXml() {
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.RELATED_OBJECT);
		// Name comes before value, as responses show: <relatedObject name='Fragebogen Gesundheit'
		// value='F1'>.
		ret.addXMLAttribute(ExtractInfoConstants.NAME, getName());
		ret.addXMLAttribute(ExtractInfoConstants.VALUE, getValue());
		return ret;
	}
}
