package com.cr.compass.ffs;

/**
 * Interface to store constants used in the project.
 */
public interface FfsConstants {
	/** Minimum quality for a full match of input and candidate */
	public static final int FULL_MATCH_QUALITY = 1000;
	
    // constants for xml
	public static final double XML_VERSION = 1.0;
	public static final boolean XML_STANDALONE = true;
	
    /* software parameters */
	/** 
	 * Factor that defines when processing will be stopped: 
	 * processing is stopped when a result number of (maxResults * OVERHEAD_FACTOR) is reached.
	 */
	public static final double OVERHEAD_FACTOR_OF_MAX_RESULTS = 1.5;
	
	/** factor of highest quality for definition minimum quality when noise is ignored */
	public static final double IGNORE_NOISE_FACTOR = 0.4; 
	
	/** number of quality values that activates ignoring noise */
	public static final int IGNORE_NOISE_WHEN_MORE_CANDIDATES_THAN = 100; 
		
	/* system parameters */
	/** File separator for the actually used operating system */
	public static final String FILE_SEPARATOR = System.getProperty("file.separator"); 
	/** Java Property to specify the compass directory */
	public static final String COMPASS_DIR_PROPERTY = "compass.dir";
	/** Java Property to specify the ffs directory within the compass directory */ 
	public static final String FFS_DIR_PROPERTY = "ffs.dir";
	/**
	 * directory for all FFS files like dictionary, alternatives, sameWords, serialized matrix etc.
	 * FFS_FILE_DIR prefers ffs.dir as given; otherwise it uses compass.dir, or failing that
	 * user.dir, and appends the separator and "ffs". Example: compass.dir "/opt/c" on Unix gives
	 * "/opt/c/ffs". Because this is an interface constant, it is evaluated once when the interface
	 * is initialized, so setting the properties later has no effect.
	 */
	public static final String FFS_FILE_DIR =
		  System.getProperty(FfsConstants.FFS_DIR_PROPERTY) != null
		? System.getProperty(FfsConstants.FFS_DIR_PROPERTY)
		: (System.getProperty(FfsConstants.COMPASS_DIR_PROPERTY) != null
		? System.getProperty(FfsConstants.COMPASS_DIR_PROPERTY): System.getProperty("user.dir"))
			+ FfsConstants.FILE_SEPARATOR + "ffs";
	
			/** FFSDatabaseManager System property name (JVM parameter) */
			public static final String FFS_DATABASE_MANAGER_SYSTEM_PROPERTY = "FfsDatabaseManager"; 
	/** maximum log level */
	public static final int MAX_LOG_LEVEL = 100;
	
	/** Default value of FfsControl's maximum number of results. */
	public static final int DEFAULT_MAX_RESULT = 150;
	/** Default value for FfsControl's minimum quality. */
	public static final int DEFAULT_MIN_QUALITY = 150;
	
	/** name of the property specifying the filename for sameWords with lazy processing */
	public static final String lazySameWords = "lazySameWords";
     /** name of the property specifying the filename for sameWords */
	public static final String sameWords = "sameWords";
     /** name of the property specifying the filename for sameWords in strict mode */
	public static final String strictSameWords = "strictSameWords";

}
