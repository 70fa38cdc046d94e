package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IFfsLogger;
import com.cr.compass.ffs.util.FfsLog4JAdapater;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class allows to put log messages with the method log.
 * The logging goes to an IFfsLogger, or to standard out if there is none.
 * 
 */
public final class FfsLog {
	/** Level of the logging */
	private static int logLevel = 1;
	/** Time of the first log call; log lines show the milliseconds since then */
	private static long startTime = 0;
	/** Prevent instantiation. All methods of this class are static*/
	private FfsLog() {}

	/**
	 * Writes the comment to the logger, or to standard out if there is no logger.
	 */
	protected static void doLog(String comment) {
	            // When a logger exists but isTraceInfo is false, the message is dropped even
	            // though it passed the level check.
	            IFfsLogger logger = getLogger();
	            if (logger != null) {
	                if (logger.isTraceInfo()) {
	                   logger.info(comment);
	                }
	            } else {
	                System.out.println(comment);
	            }
    }

	private static  IFfsLogger getLogger() {
	    // The first call creates the Log4J adapter and keeps the level set before. Because of
	    // this, the System.out and System.err branches are reached only when a null logger is set
	    // later.
	    if (_logger == null) {
	        _logger = new FfsLog4JAdapater();
	    } 
	    return _logger;
	}

	public static void exception(Exception e) {

        IFfsLogger logger = getLogger();
        if (logger != null) {
           logger.exception(e);
        } else {
            System.err.println(e);
        }
	
	    
	}

	/**
	 * Returns the current level of logging.
	 * @return int The level
	 */
	public static int getLogLevel() {
		return logLevel;
	}

	/**
	 * Logs the comment if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment) {
		// The first log call, at any level, fixes the time base, so later timestamps show
		// milliseconds since then. The check is not synchronized.
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		// A lower number means more important; a message is written when its level is not greater
		// than logLevel. Example: logLevel 1 writes level 1 and drops level 2.
		if (level <= logLevel) {
		    doLog(System.currentTimeMillis()-startTime+" "+comment);
		}
	}

	/**
	 * Logs the  WordList if the level is not greater than the current log level.
	 * The comment is written at the beginning of the log line.
	 */
	public static void log(int level, String comment, String[] strings) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
            StringBuilder buf = null;
			if (strings != null) {
			    buf = new StringBuilder(100);
				for (int i = 0; i < strings.length; i++) {
					buf.append("[");
					buf.append(i);
					buf.append("]:");
					buf.append(strings[i]);
					buf.append(",");
				}
			}
			// A null array is written as the text "null".
			doLog(System.currentTimeMillis()-startTime+" "+comment+" "+buf);
		}
	}

	/**
	 * Logs the comment and intVal if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, int intVal) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+intVal);
		}
	}

	/**
	 * Logs comment and obj if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, int n, Object obj) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+n+" "+obj);
		}
	}

	/**
	 * Logs comment and obj if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, Object obj) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+obj);
		}
	}

	/**
	 * Logs comment and object if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, Object obj1, Object obj2) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+obj1+" "+obj2);
		}
	}

	/**
	 * Logs comment and list if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, ArrayList<String> strings) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
	        StringBuilder buf = null;
			if (strings != null) {
			    buf = new StringBuilder(100);
				for (int i = 0; i < strings.size(); i++) {
					buf.append("[");
					buf.append(i);
					buf.append("]:");
					buf.append(strings.get(i));
					buf.append(",");
				}
			}
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+buf);
		}
	}

	/**
	 * Logs Map in string format that defines matrix if the level is not greater than the current log level.
	 */
	public static void log(int level, String comment, Map<TripleFeature, Integer> map) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (level <= logLevel) {
		    // A null map throws NullPointerException, but only when the level passes.
		    doLog(System.currentTimeMillis()-startTime+" "+comment+" "+map.toString());
		}
	}

	/**
	 * Sets the logLevel.
	 * @param newLogLevel The logLevel to set
	 */
	public static void setLogLevel(int newLogLevel) {
		logLevel = newLogLevel;
	}

	static IFfsLogger _logger = null;

	/**
	 * Passing null makes the next getLogger call create a fresh adapter and reset the level to 1.
	 */
	public static void setLogger(IFfsLogger inLogger) {
		_logger = inLogger;
	}

}
