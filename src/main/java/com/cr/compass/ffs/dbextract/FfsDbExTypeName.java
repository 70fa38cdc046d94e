package com.cr.compass.ffs.dbextract;

/**
 * The class with an id, the key will be set to an string value. 
 */
public class FfsDbExTypeName extends FfsDbExTypeString {
	
	/** integer id is encapsulated */
	private int id;

	/** key value is encapsualted */
	private String key;
	
	/**
	 * Creates a new instance of <code>FfsDbExTypeName</code>.
	 */
	protected FfsDbExTypeName() {
		// nothing
	}

	/**
	 * Creates a new instance of <code>FfsDbExTypeName</code>.
	 * Sets the String-Value with currentString.
	 * 
	 * @param currentString string value that will be set
	 */
	protected FfsDbExTypeName(String currentString) {
		setValue(currentString);
	}
	
	/**
	 * Returns the id
	 * @return Returns the id.
	 */
	protected int getId() {
		return id;
	}
	
	/**
	 * Returns the key
	 * @return Returns the key.
	 */
	protected String getKey() {
		return key;
	}
	
	/**
	 * Sets the id
	 * @param newId The id to set.
	 */
	protected void setId(int newId) {
		id = newId;
	}
	
	/**
	 * Sets the key 
	 * @param newKey The key to set.
	 */
	protected void setKey(String newKey) {
		key = newKey;
	}
	
	/**
	 * Returns the ID And KEY and VALUE as a string.
	 * @return string of id and key and value
	 */
	public String toString() {

		// Concatenated without separators, e.g. id 5, key "K", value "V" gives "5KV"; null parts
		// print as "null".
		String s = getId() + getKey() + getValue();

		return s;
	}

}
