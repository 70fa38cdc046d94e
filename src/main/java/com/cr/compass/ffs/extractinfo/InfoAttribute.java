/*
 * Holds one requested attribute: its name is read from request XML, its value is set later, and
 * toXml writes the pair back as an attribute element.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;

import org.w3c.dom.Node;

/******************************************
 * Attribute describing further details
 * of SearchAttribute.
 ******************************************/

public class InfoAttribute {
	private String name;
	private String value;

	public InfoAttribute() {
	}

	/**
	 * Copies only the name, so the copy starts with a null value, ready to be filled for a new
	 * result.
	 */
	public InfoAttribute(InfoAttribute infoAttr) {
		name = infoAttr.getName();
	}

	/**
	 * A missing name attribute gives an empty string rather than null.
	 */
	public InfoAttribute(Node node) {
		name = XMLNode.getAttributeValue(node, ExtractInfoConstants.NAME, "");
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
	
	public void setValue(String newValue) {
		value = newValue;
	}
	
	/**
	 * Both values go into the XML element unchanged. A value that was never set is passed on as
	 * null.
	 */
	public RexXML toXml() {
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.ATTRIBUTE);
		ret.addXMLAttribute(ExtractInfoConstants.NAME, getName());
		ret.addXMLAttribute(ExtractInfoConstants.VALUE, getValue());
		return ret;
	}
}
