package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * This class processes external parameter for dbextract.
 * It reads the property file "DbExtract.properties" from the
 * directory given by "extract.dir", or else from
 * "config/server" below "compass.dir" or "user.dir".
 */
public class DbExtractProperty {

	/** directory separator character */
	private String FILE_SEPARATOR = System.getProperty("file.separator");

	/** encapsulates the property key for compass dir */
	private final String COMPASS_DIR_PROPERTY = "compass.dir";
	
	/** encapsulates the property key for extract dir */
	private final String EXTRACT_DIR_PROPERTY = "extract.dir";

	/** encapsulates the extract file directory */
	private String EXTRACT_FILE_DIR =
		System.getProperty(EXTRACT_DIR_PROPERTY) == null
			? (
			System.getProperty(COMPASS_DIR_PROPERTY) == null
				? System.getProperty("user.dir")
				: System.getProperty(COMPASS_DIR_PROPERTY)
				) + FILE_SEPARATOR + "config"+FILE_SEPARATOR+"server"
			: System.getProperty(EXTRACT_DIR_PROPERTY);

	/** encapsulates the property-Filename */
	private static final String PROPERTY_FILE = "DbExtract.properties";
	
	/** encapsulates the property */
	private Properties properties = null;
	
	/** encapsulates the location */
	private String location = EXTRACT_FILE_DIR + FILE_SEPARATOR + PROPERTY_FILE;
	
	/** encapsulates my singleton instance */
	private static DbExtractProperty singleton = null;

	/**
	 * Creates a new Instance of <code>DbExtractProperty</code> 
	 */
	private DbExtractProperty() {
	}

	/**
	 * Returns the whole location for the property-file
	 * @return Returns whole location to property-file
	 */
	private String getLocation() {
		return location;
	}

	/**
	* Returns the Properties.
	* @return Returns only Properties
	*/
	private Properties getProperties() {
		return properties;
	}

	/**
	 * Inits the parameter list for DbExtract
	 */
	private void init() {

		// Falls back to empty properties only in the sense that nothing is stored: if the file is
		// missing, properties stays null and selectProperty returns null for every key.
		Properties props = new Properties();
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(getLocation());
		} catch (FileNotFoundException e1) {
			FfsLog.log(1,"Property-File not found: "+location);
		}

		// On a read error the partly loaded props are still stored, so keys read before the
		// failure remain visible.
		if (null != fis) {
			try {
				props.load(fis);
			} catch (IOException e) {
				FfsLog.log(1,"Property-File not readable: "+location);						
			} finally {
				try {
					fis.close();
				} catch (IOException e) {
					// nothing
				}
			}
			if (null != props) {
				setProperties(props);
			}
		}
	}
	
	/**
	 * Test method for this class
	 * @param args nothing
	 */
	public static void main(String[] args) {
			try {
				DbExtractProperty testProp = DbExtractProperty.selectOne();
				System.out.println(testProp.toString());
				String key = "DBATTRTY.1";
				// getProperties() is null when the file was not found, so this line then throws
				// and the catch prints the failure.
				if (testProp.getProperties().containsKey(key)) {
					System.out.println("ja");
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println(e.getMessage());
			}
	}

	/**
	 * Selects Singleton <code>DbExtractProperty</code> which is synchronized
	 * @return <code>DbExtractProperty</code> singleton instance
	 */
	static synchronized DbExtractProperty selectOne() {
		// Synchronized so that only one instance reads the file; a singleton set by
		// implantProperties is returned as is and never re-read.
		if (null == singleton) {
			singleton = new DbExtractProperty();
			singleton.init();
		}
		return singleton;
	}

	/**
	 * Returns the value from the properties file for the given key
	 * @param key sets the key
	 * @param isRequired not evaluated
	 * @return Returns the given attribute from the properties
	 */
	String selectProperty(String key, boolean isRequired) {
		String prop = null;
		
		// Returns null both when the file could not be loaded and when the key is absent; present
		// values are trimmed, so "  x " becomes "x".
		if (getProperties() != null && getProperties().getProperty(key) != null ) {
			prop = getProperties().getProperty(key).trim();			
		} 
	
		return prop;
	}
	
	/**
	 * Sets the properties
	 * @param newProperties The Properties to set.
	 */
	private void setProperties(Properties newProperties) {
		properties = newProperties;
		FfsLog.log(20, properties.toString());
	}

	/**
	 * Returns the properties as <code>String</code> 
	 * @return Returns all parameter
	 */
	public String toString() {
		String text = null;

		// Throws NullPointerException when no property file was loaded.
		text = "Properties: " + getProperties().toString();
	
		return text;
	}
	
	/**
	 * Sets the given properties directly, without reading a configuration file.
	 * @param props the properties to use
	 */
	public static void implantProperties(Properties props){
		// Replaces any existing singleton without synchronization; callers must do this before
		// selectOne is used elsewhere.
		singleton = new DbExtractProperty();
		singleton.setProperties(props);
	}

}
