/*
 * Names a model relation to follow. The name comes from request XML, and the related objects are
 * attached after extraction. toXml writes the relation with its name and one child per related
 * object.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.QuoteSafeXML;
import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

/******************************************
 * Information containing related objects
 * of a model-based type.
 ******************************************/

public class InfoRelation {
	private String name;
	/**
	 * Null until setInfoRelatedObjects is called. Neither constructor fills it.
	 */
	private ArrayList<InfoRelatedObject> infoRelatedObjects;

	/**
	 * Copies only the name, so the copy has no related objects attached.
	 */
	public InfoRelation(InfoRelation rel) {
		name = rel.getName();
	}

	/**
	 * Reads only the name. Nested elements under a relation node are not parsed into this object.
	 */
	public InfoRelation(Node node) {
		name = XMLNode.getAttributeValue(node,ExtractInfoConstants.NAME, "");
	}
	
	public ArrayList<InfoRelatedObject> getInfoRelatedObjects() {
		return infoRelatedObjects;
	}
	
	public String getName() {
		return name;
	}
	
	public void setInfoRelatedObjects(ArrayList<InfoRelatedObject> newInfoRelatedObjects) {
		infoRelatedObjects = newInfoRelatedObjects;
	}
	
	public void setName(String newName) {
		name = newName;
	}
	
	/**
	 * When no related objects were set, the output is a bare relation element carrying just the
	 * name.
	 */
	public RexXML toXml() {
		QuoteSafeXML ret = new QuoteSafeXML(ExtractInfoConstants.RELATION);
		
		ret.addXMLAttribute(ExtractInfoConstants.NAME,getName());
		
		// Add InfoRelatedObjects onto XML node. Apparently, there can be
		// more than one
		if (getInfoRelatedObjects() != null) {
			Iterator<InfoRelatedObject> relatedObjectIter = getInfoRelatedObjects().iterator();
			while (relatedObjectIter.hasNext()) {
				InfoRelatedObject iro = relatedObjectIter.next();
				ret.addElement(iro.toXml());
			}
		}
		return ret;
	}
}
