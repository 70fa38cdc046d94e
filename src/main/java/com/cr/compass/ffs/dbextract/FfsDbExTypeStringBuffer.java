package com.cr.compass.ffs.dbextract;

/**
 * This class contains a string buffer and represents a root for Java types that supports 
 * the access (read/write) to the database. 
 * This class does not make any sense without further usage.
 */
public abstract class FfsDbExTypeStringBuffer extends FfsDbExTypeString {

	/** the value of this object as string builder object */
	private StringBuilder value = new StringBuilder();

	/**
	 * Creates a new instance of <code>FfsDbExTypeStringBuffer</code> with
	 * an empty value.
	 */
	protected FfsDbExTypeStringBuffer() {
		// nothing
	}

	/**
	 * Creates a new instance of <code>FfsDbExTypeStringBuffer</code>
	 * with a given currentSQL string value
	 * @param currentSQL the first part of the value
	 */
	protected FfsDbExTypeStringBuffer(String currentSQL) {
		append(currentSQL);
	}

	/** Appends a sqlShred to the value.
	 * @param sqlShred string of sql as shred or full
	 */
	protected void append(String sqlShred) {
		value.append(sqlShred);
	}

	/**
	 * Returns the content of the string builder
	 * @return Returns the value.
	 * @see com.cr.compass.ffs.dbextract.FfsDbExTypeString#getValue()
	 */
	protected String getValue() {
		// Overrides the base getValue, so base equals compares against the appended text.
		return value.toString();
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return value.toString();
	}

}
