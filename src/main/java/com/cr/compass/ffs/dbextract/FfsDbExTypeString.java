package com.cr.compass.ffs.dbextract;

/**
 * This class contains a string and represents a root for Java types that supports 
 * the access (read/write) to the database. 
 */
abstract class FfsDbExTypeString extends FfsDbExType {

	/** the value of this object */
	private String value;

	/**
	 * Creates a new instance of <code>FfsDbExTypeString</code>
	 */
	protected FfsDbExTypeString() {
		// nothing
	}

	/**
	 * Returns if the encapsulated string (value) is equal to otherString, ignoring case
	 * @param otherString Other string to compare to the encapsulated string value
	 * @return Returns whether ignore case string is same 
	 */
	public boolean equals(String otherString) {
		String thisString = this.getValue();
		// Overloads rather than overrides Object.equals, so collections do not use it; throws
		// NullPointerException when value is null.
		boolean retIsEquals = thisString.equalsIgnoreCase(otherString);

		return retIsEquals;

	}

	

	/**
	 * Returns the value
	 * @return Returns the value.
	 */
	protected String getValue() {
		return value;
	}
	
	/**
	 * Sets the value
	 * @param newValue The value to set.
	 */
	protected void setValue(String newValue) {
		value = newValue;
	}

	/**
	 * Returns value (string value).
	 * @return value's string value.
	 */
	public String toString() {
		return this.getValue();
	}

}
