/*
 * Element and attribute names shared by the extract-info classes when they read request XML and
 * write result XML.
 */
package com.cr.compass.ffs.extractinfo;

/******************************************
 * Like-named element constants for extract
 * information XML.
 ******************************************/

public interface ExtractInfoConstants {

	//**********************************************
	// TOP LEVEL CONSTANTS
	public static final String ATTRIBUTE = "attribute";
	public static final String RELATION = "relation";
	/**
	 * Root element names for the two request kinds and their responses. InfoRequest itself reads
	 * its own attributes by literal strings, not by these constants.
	 */
	public static final String INFO_REQUEST = "infoRequest";
	public static final String UPDATE_REQUEST = "updateRequest";
	public static final String INFO_RESULT = "infoResult";
	public static final String JOIN = "join";
	public static final String JOINED_OBJECT = "joinedObject";
	public static final String TABLE = "table";
	public static final String COLUMN = "column";
	/**
	 * Attribute names: InfoAttribute, InfoRelation and InfoJoin read NAME from parsed nodes, and
	 * toXml writes both NAME and VALUE.
	 */
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String RELATED_OBJECT = "relatedObject";
	public static final String INFO_RESPONSE = "infoResponse";
	public static final String UPDATE_RESPONSE = "updateResponse";
	
}
