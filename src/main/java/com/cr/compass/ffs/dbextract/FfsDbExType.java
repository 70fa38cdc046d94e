package com.cr.compass.ffs.dbextract;

/**
 * This class represents a root for Java types that support 
 * the access (read/write) to the database. 
 * This class does not make any sense without further usage.
 */
abstract class FfsDbExType {

	/**
	 * Creates a new instance of <code>FfsDbExType</code>.
	 */
	public FfsDbExType() {
		// nothing
	}

}
