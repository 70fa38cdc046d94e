/*
 * Describes data linked to the request by a value, not through the model. It is parsed from a join
 * element with a name, table and column plus a nested description. After extraction it carries a
 * value and a list of joined objects. toXml writes the join with its name, value and joined
 * objects.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/******************************************
 * Information not contained in model, but
 * related on a value-basis.
 ******************************************/

public class InfoJoin {
	private String name;
	private String table;
	private String column;
	/**
	 * Not read by either constructor. It is set only through setValue.
	 */
	private String value;
	private InfoDescription infoDescription;
	/**
	 * Filled only through the setter. It stays null after construction, and toXml then writes no
	 * children.
	 */
	private ArrayList<InfoJoinedObject> infoJoinedObjects;
	
	/**
	 * Copies name, table and column and deep-copies the description. The value and joined objects
	 * are left unset, so the copy acts as an empty template.
	 */
	public InfoJoin(InfoJoin join) {
		name = join.getName();
		table = join.getTable();
		column = join.getColumn();
		infoDescription = new InfoDescription(join.getInfoDescription());
	}

	/**
	 * Parses the nested description from this same node, so attribute, relation and join elements
	 * under the join become its template.
	 */
	public InfoJoin(Node node) {
		name = XMLNode.getAttributeValue(node,ExtractInfoConstants.NAME, "");
		table = XMLNode.getAttributeValue(node,ExtractInfoConstants.TABLE, "");
		column = XMLNode.getAttributeValue(node,ExtractInfoConstants.COLUMN, "");
		infoDescription = new InfoDescription(node);
	}
	
	
	public String getColumn() {
		return column;
	}
	
	public InfoDescription getInfoDescription() {
		return infoDescription;
	}
	
	public ArrayList<InfoJoinedObject> getInfoJoinedObjects() {
		return infoJoinedObjects;
	}
	
	public String getName() {
		return name;
	}
	
	public String getTable() {
		return table;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setColumn(String newColumn) {
		column = newColumn;
	}
	
	public void setInfoDescription(InfoDescription newInfoDescription) {
		infoDescription = newInfoDescription;
	}
	
	public void setInfoJoinedObjects(ArrayList<InfoJoinedObject> newInfoJoinedObjects) {
		infoJoinedObjects = newInfoJoinedObjects;
	}
	
	public void setName(String newName) {
		name = newName;
	}
	
	public void setTable(String newTable) {
		table = newTable;
	}
	
	public void setValue(String newValue) {
		value = newValue;
	}
					
	/**
	 * Only name and value are written. Table, column and the template description are left out;
	 * just the joined objects' descriptions appear as children.
	 */
	public RexXML toXml() {
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.JOIN);
		
		ret.addXMLAttribute(ExtractInfoConstants.NAME,getName());
		ret.addXMLAttribute(ExtractInfoConstants.VALUE,getValue());
		
		// Add InfoJoinedObjects onto XML node. Apparently, there can be
		// more than one.
		if (getInfoJoinedObjects() != null) {
			Iterator<InfoJoinedObject> relatedObjectIter = getInfoJoinedObjects().iterator();
			while (relatedObjectIter.hasNext()) {
				InfoJoinedObject ijo = relatedObjectIter.next();
				ret.addElement(ijo.toXml());
			}
		}
		return ret;
	}
}
