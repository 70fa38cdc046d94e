/*
 * Models one information request parsed from XML. It holds a system id, group id, key, language,
 * column and a description of wanted attributes, relations and joins. An ExtractInfo
 * implementation reads and fills it, and InfoResult later serialises its key and description. The
 * default constructor leaves every field unset for callers that use the setters.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.XMLNode;

import org.w3c.dom.Node;

/******************************************
 * Information is requested from some XML,
 * modelled and encapsulated by the InfoRequest
 * object.
 ******************************************/

public class InfoRequest {
	private String systemId;
	/**
	 * Set to -1 by the XML constructor when the groupId attribute is absent. It stays 0 after the
	 * default constructor.
	 */
	private int groupId;
	private String key;
	private String language;
	private String column;
	/**
	 * Serves as both query template and result container: extraction fills it in place, and
	 * InfoResult writes it out unchanged.
	 */
	private InfoDescription infoDescription;

	public InfoRequest() {
	}

	/**
	 * The string fields are read with an empty-string fallback, and the description is parsed from
	 * the same request node.
	 */
	public InfoRequest(Node node) {
		systemId = XMLNode.getAttributeValue(node, "systemId", "");
		key = XMLNode.getAttributeValue(node, "key", "");
		language = XMLNode.getAttributeValue(node, "language", "");
		column = XMLNode.getAttributeValue(node, "column", "");
		groupId = XMLNode.getAttributeValue(node, "groupId", -1);

		infoDescription = new InfoDescription(node);
	}
	
	
	public String getColumn() {
		return column;
	}
	
	public int getGroupId() {
		return groupId;
	}
	
	public InfoDescription getInfoDescription() {
		return infoDescription;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getLanguage() {
		return language;
	}
	
	public String getSystemId() {
		return systemId;
	}
	
	public void setColumn(String newColumn) {
		column = newColumn;
	}
	
	public void setGroupId(int newGroupId) {
		groupId = newGroupId;
	}
	
	public void setInfoDescription(InfoDescription newInfoDescription) {
		infoDescription = newInfoDescription;
	}
	
	public void setKey(String newKey) {
		key = newKey;
	}
	
	public void setLanguage(String newLanguage) {
		language = newLanguage;
	}
	
	public void setSystemId(String newSystemId) {
		systemId = newSystemId;
	}

}
