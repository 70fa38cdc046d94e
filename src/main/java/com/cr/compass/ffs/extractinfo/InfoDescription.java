/*
 * Groups the attribute, relation and join parts of a request. Requests and joins build it from an
 * XML node, and the copy constructor clones it. addXml then writes all three lists into a parent
 * element. InfoJoin builds a nested InfoDescription from its own node, so descriptions can nest
 * through joins to any depth the XML has.
 */
package com.cr.compass.ffs.extractinfo;

import com.cr.compass.ffs.util.RexXML;
import com.cr.compass.ffs.util.XMLNode;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class InfoDescription {
	/**
	 * The lists are typed as Object but hold InfoAttribute, InfoRelation and InfoJoin
	 * respectively. The copy constructor and addXml cast each element, so adding any other type
	 * makes them throw ClassCastException.
	 */
	private ArrayList<Object> infoAttributes;
	private ArrayList<Object> infoRelations;
	private ArrayList<Object> infoJoins;
	
	public InfoDescription() {
	}

	/**
	 * Builds new lists of element copies instead of sharing the old lists. The element copy
	 * constructors keep names but drop values, so the result is an empty template. A list that is
	 * null in the source stays null here.
	 */
	public InfoDescription(InfoDescription oldDescription) {

		ArrayList<Object> infoList = null;
		ArrayList<Object> cloneList = null;
		Iterator<Object> infoIter = null;

		infoList = oldDescription.getInfoAttributes();
		if (infoList != null) {
			cloneList = new ArrayList<Object>();
			for (infoIter = infoList.iterator(); infoIter.hasNext();) {
				InfoAttribute attr = (InfoAttribute) infoIter.next();
				cloneList.add(new InfoAttribute(attr));
			}
			infoAttributes = cloneList;
		}

		infoList = oldDescription.getInfoRelations();
		if (infoList != null) {
			cloneList = new ArrayList<Object>();
			for (infoIter = infoList.iterator(); infoIter.hasNext();) {
				InfoRelation rel = (InfoRelation) infoIter.next();
				cloneList.add(new InfoRelation(rel));
			}
			infoRelations = cloneList;
		}

		infoList = oldDescription.getInfoJoins();
		if (infoList != null) {
			cloneList = new ArrayList<Object>();
			for (infoIter = infoList.iterator(); infoIter.hasNext();) {
				InfoJoin join = (InfoJoin) infoIter.next();
				cloneList.add(new InfoJoin(join));
			}
			infoJoins = cloneList;
		}
	}

	/**
	 * Every list is created even when no matching elements exist. A description parsed from XML
	 * therefore has empty lists, never null ones, unlike one from the default constructor.
	 */
	public InfoDescription(Node node) {

		ArrayList<Node> nodes = null;
		ArrayList<Object> descs = null;
		Iterator<Node> nodeIter = null;
		
		nodes = XMLNode.getElements(node, ExtractInfoConstants.ATTRIBUTE);
		descs = new ArrayList<Object>();
		nodeIter = nodes.iterator();
		while (nodeIter.hasNext()) {
			Node currentNode = nodeIter.next();
			descs.add(new InfoAttribute(currentNode));
		}
		infoAttributes = descs;

		nodes = XMLNode.getElements(node, ExtractInfoConstants.RELATION);
		descs = new ArrayList<Object>();
		nodeIter = nodes.iterator();
		while (nodeIter.hasNext()) {
			Node currentNode = nodeIter.next();
			descs.add(new InfoRelation(currentNode));
		}
		infoRelations = descs;

		nodes = XMLNode.getElements(node, ExtractInfoConstants.JOIN);
		descs = new ArrayList<Object>();
		nodeIter = nodes.iterator();
		while (nodeIter.hasNext()) {
			Node currentNode = nodeIter.next();
			descs.add(new InfoJoin(currentNode));
		}
		infoJoins = descs;
	}

	/**
	 * Children are appended in a fixed order: all attributes, then relations, then joins. Any null
	 * list is skipped, so a description from the default constructor adds nothing.
	 */
	public void addXml(RexXML superXml) {
		Iterator<Object> descIter = null;
		InfoAttribute desc = null;
		InfoRelation descr = null;
		InfoJoin descj = null;
		
		
		if (getInfoAttributes() != null) {
			for (descIter = getInfoAttributes().iterator(); descIter.hasNext();) {
				desc = (InfoAttribute) descIter.next();
				superXml.addElement(desc.toXml());
			}
		}

		if (getInfoRelations() != null) {
			for (descIter = getInfoRelations().iterator(); descIter.hasNext();) {
				descr = (InfoRelation) descIter.next();
				superXml.addElement(descr.toXml());
			}
		}	

		if (getInfoJoins() != null) {
			for (descIter = getInfoJoins().iterator(); descIter.hasNext();) {
				descj = (InfoJoin) descIter.next();
				superXml.addElement(descj.toXml());
			}
		}	
	}

	public ArrayList<Object> getInfoAttributes() {
		return infoAttributes;
	}
	
	public ArrayList<Object> getInfoJoins() {
		return infoJoins;
	}
	
	public ArrayList<Object> getInfoRelations() {
		return infoRelations;
	}
	
	
	public void setInfoAttributes(ArrayList<Object> newInfoAttributes) {
		infoAttributes = newInfoAttributes;
	}
	
	public void setInfoJoins(ArrayList<Object> newInfoJoins) {
		infoJoins = newInfoJoins;
	}
	
	public void setInfoRelations(ArrayList<Object> newInfoRelations) {
		infoRelations = newInfoRelations;
	}
	
}
