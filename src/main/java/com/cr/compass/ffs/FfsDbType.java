package com.cr.compass.ffs;

import java.util.HashMap;

/**
 * Instances of this class define the database type of a data access.
 */
 public class FfsDbType {
	private int dbInt; 
	
	/** String value of COUNTRIES database */
	public static final String COUNTRIES_STR = "countries"; // dbInt: 1
	/** String value of OCCCUPATIONS database */
	public static final String OCCUPATIONS_STR = "occupations"; // dbInt: 2
	/** String value of COMPANIES database */
	public static final String COMPANIES_STR = "companies"; // dbInt: 3
	/** String value of BRANCHES database */
	public static final String BRANCHES_STR = "branches"; // dbInt: 4
	/** String value of DISORDERS database */
	public static final String DISORDERS_STR = "disorders"; // dbInt: 5;
	/** String value of DRUGS database */
	public static final String DRUGS_STR = "drugs"; // dbInt: 6;
	/** String value of PURSUITS database */
	public static final String PURSUITS_STR = "pursuits"; // dbInt: 7;
	/**
	 * Index i must match the dbInt of the type at the same index in DB_TYPES. Index 0 is null so
	 * that ints start at 1.
	 */
	private static final String[] TYPE_STRINGS = { 
	         null,
	         COUNTRIES_STR, 
	         OCCUPATIONS_STR, 
	         COMPANIES_STR, 
	         BRANCHES_STR,
	         DISORDERS_STR,
	         DRUGS_STR,
	         PURSUITS_STR
     };
	/**
	 * Declared after TYPE_STRINGS and before DB_TYPES, because static initialization runs in
	 * textual order. Moving these below DB_TYPES would fill the array with nulls.
	 */
	static final FfsDbType COUNTRIES = new FfsDbType(COUNTRIES_STR,1);
	/** unique instance of this database type */
	public static final FfsDbType OCCUPATIONS = new FfsDbType(OCCUPATIONS_STR,2);
	/** unique instance of this database type */
	public static final FfsDbType COMPANIES = new FfsDbType(COMPANIES_STR,3);
	/** unique instance of this database type */
	public static final FfsDbType BRANCHES = new FfsDbType(BRANCHES_STR,4);
	/** unique instance of this database type */
	public static final FfsDbType DISORDERS = new FfsDbType(DISORDERS_STR,5);
	/** unique instance of this database type */
	public static final FfsDbType DRUGS = new FfsDbType(DRUGS_STR,6);
	/** unique instance of this database type */
	public static final FfsDbType PURSUITS = new FfsDbType(PURSUITS_STR,7);

	static final FfsDbType[] DB_TYPES = {
		null,
		COUNTRIES,
		OCCUPATIONS,
		COMPANIES,
		BRANCHES,
		DISORDERS,
		DRUGS,
		PURSUITS
	};
	static final HashMap<String, FfsDbType> TYPE_MAP = new HashMap<String, FfsDbType>();
	static {
	    // Starts at 1 to skip the null at index 0, so the map holds exactly the seven names.
	    for (int i =1; i<TYPE_STRINGS.length; i++) {
		    TYPE_MAP.put(TYPE_STRINGS[i], DB_TYPES[i]);
	    }
	}
	
	/**
	 * Constructor storing the int value; the type string is not kept.
	 * @param newDbInt
	 */
	public FfsDbType(String dbType, int newDbInt) {
		// The dbType string is discarded. Equality between instances is by identity, so only the
		// shared constants compare equal.
		super();
		this.dbInt = newDbInt;
	}

	/**
	 * Returns the int value to identify the database type.
	 */
	public int getDbInt() {
		return dbInt;
	}
	
	/**
	 * get the type from the int value
	 * @param i the int value identifying the type
	 * @return FfsDbType corresponding to i or null if this is not associated with any FfsDbType
	 */
	public static FfsDbType getDbType(int i) {
	    // An int outside the table, and 0, return null.
	    FfsDbType result = (i >= 0 && i < DB_TYPES.length) ? DB_TYPES[i] : null;
	    FfsLog.log(10,"DBTYpe "+i+" - "+result);
	    return result;
	}

	/**
	 * get the type from the string value
	 * @param type the string value identifying the type
	 * @return FfsDbType corresponding to type or null if this is not associated with any Ffsdbtype
	 */
	public static FfsDbType getDbType(String type) {
	    // Lookup is case-sensitive; an unknown or null name returns null.
	    FfsDbType result = TYPE_MAP.get(type);
	    FfsLog.log(10,"DBTYpe "+type+" - "+result);
	    return result;
	}
	
	
	/**
	 * Sets the int value indicating the database type.<br>
	 * See {@link FfsDbType#getDbInt()}.
	 */
	public void setDbInt(int newDbInt) {
		// Changing dbInt on a shared constant makes it disagree with its index in DB_TYPES.
		dbInt = newDbInt;
	}

}
