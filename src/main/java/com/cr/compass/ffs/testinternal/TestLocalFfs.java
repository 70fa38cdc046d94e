/*
 * A command-line driver that loads request text from a file and passes it to
 * DirectCallLocalSearch, logging each response. Without the connection flag it makes one static
 * call. With the flag it builds NUM_OF_THREADS instances, and each one opens its own JDBC
 * connection in its constructor. It runs those instances as threads that each issue
 * NUM_OF_REQUESTS searches, then logs the total time and throughput. main must load the static
 * request before any search or thread starts, since every search reads it.
 */
package com.cr.compass.ffs.testinternal;

import com.cr.compass.ffs.FfsLog;
import com.cr.compass.ffs.FileDataAccess;
import com.cr.compass.ffs.call.DirectCallLocalSearch;
import com.cr.compass.ffs.util.FileUtil;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class TestLocalFfs implements Runnable {
	private static final int NUM_OF_THREADS = 1;
	private static final int NUM_OF_REQUESTS =1;
	/**
	 * Shared by all threads and written only by main before they start.
	 */
	private static String request = null;
	private Connection connection = null;
	private Properties properties = new Properties();
	
	/** Constructor with connection **/	
	public TestLocalFfs(){
        Connection conn = null;
		// A failure to load the driver or to connect logs the exception and ends the JVM with
		// status 1. A connection reported as closed only logs, and it leaves the field null.
		try{
	        Class.forName("org.gjt.mm.mysql.Driver").newInstance();
			conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/colaSearch", "root", "root");
			if (conn.isClosed()) {
				FfsLog.log( 1, "Connection for testing could NOT be opened.");
			} else {
				connection = conn;
				FfsLog.log( 1, "Connection for testing is open, now.");
			}
        } catch (SQLException sqlE ){
			FfsLog.exception(sqlE);
			System.exit(1);
		} catch (ClassNotFoundException cnfe) {
			FfsLog.exception(cnfe);
			System.exit(1);
		} catch (InstantiationException ie) {
			FfsLog.exception(ie);
			System.exit(1);
		} catch (IllegalAccessException iae) {
			FfsLog.exception(iae);
			System.exit(1);
		} catch (Exception e) {
			FfsLog.exception(e);
			System.exit(1);
		}
	}	
	
	private static void doLocalSearch(){
		String result = null;
		try {
            // Any exception is logged by its message and ends the JVM with status 1.
            result = DirectCallLocalSearch.processRequest(request);
            FfsLog.log(1, "response: "+result);
        } catch (Exception e) {
            FfsLog.log(1, e.getMessage());
			System.exit(1);
		}		
	}
	
	private static void doLocalSearchTestWithConnection(){
		long operations = NUM_OF_THREADS * NUM_OF_REQUESTS; // Total Count of Operations 
		TestLocalFfs searchClient = null;		
		int count;
		
		final long start = System.currentTimeMillis();

		Thread allThreads[] = new Thread[NUM_OF_THREADS];
		// A new instance per thread gives each thread its own connection, which that thread closes
		// at the end of run.
		for (count=NUM_OF_THREADS-1; count>=0; count--){
            searchClient = new TestLocalFfs();
            allThreads[count] = new Thread(searchClient);
			allThreads[count].setPriority(Thread.MAX_PRIORITY);
		}

		// start each thread
		for (count=NUM_OF_THREADS-1; count>=0; count--){
			allThreads[count].start();
		}
		
		// wait until all threads have really finished
		for (count=NUM_OF_THREADS-1; count>=0; count--){
			Thread currentThread = allThreads[count];
			try{ currentThread.join(); } catch (InterruptedException e) { FfsLog.exception(e); }
		}
			
		final long end = System.currentTimeMillis();
		FfsLog.log(1, "NoOfThreads: "+NUM_OF_THREADS);
		FfsLog.log(1, "Total Operations: "+operations);
		FfsLog.log(1, "Total Time (ms): "+(end-start));  // Total Time
		// Throughput is operations divided by elapsed seconds: 1 operation in 500 ms gives
		// 1/(0.001*500)*1 = 2 ops per second. An elapsed time of 0 ms yields Infinity under double
		// division.
		FfsLog.log(1, "Ops/sek: "+(1/(0.001d*(end-start)))*operations);  // Throughput

		try { Thread.sleep(1000); } catch (InterruptedException e1) { FfsLog.exception(e1); }
		
	}

	// runs one search request on the given connection
	private void doSearch(Connection conn){
		// Sets the property on this instance's own Properties before each call, so threads do not
		// share it.
		properties.setProperty("colaSearch.ffsextract.quotechar", " ");
        String result = DirectCallLocalSearch.processRequest( request, conn, properties );
        FfsLog.log(1, "response: "+result);
	}	
	
	public static void main(String[] args){
		String fullFilename = null;
		String filename = "testInfo.xml";
		boolean isTestWithConnection = false;
		
		FfsLog.log(1, "Running DoLocalFfs ...");
		
		// Checking Parameters
		if (args.length > 0 ) {        
           // The first argument replaces the default file name; the second is read only when at
           // least two arguments are given.
           filename = args[0];           
        }
        // The flag match ignores case, so "-TESTCONNECTION" also selects the threaded run.
        if (args.length > 1 && args[1].equalsIgnoreCase("-testConnection")) {        
           isTestWithConnection = true;           
        }		
		
		// Getting Test Data
		fullFilename = FileDataAccess.getFilenameWithDirectory(filename);
		// If the file cannot be read, nothing is searched.
		try{ request = FileUtil.fileToString(fullFilename); } catch (IOException e) {  FfsLog.exception(e); return; }
        FfsLog.log(1, "request: "+request);
        
        // Running tests
        if (isTestWithConnection){
        	doLocalSearchTestWithConnection();
        } else {
        	doLocalSearch();
        }
		
		FfsLog.log(1, "DoLocalFfs done");

	}

	/**
	 * implementation of interface Runnable
	 *
	 */
	public void run(){
		// Every request in the loop reuses the one connection from the constructor, which may be
		// null if opening it failed.
		int count = 0;
		long dur = 0;
		Connection conn = connection;
		
		
		for(count=0; count < NUM_OF_REQUESTS; count++){
			long start = System.currentTimeMillis();
			
			FfsLog.log(1, Thread.currentThread() + " started execution");
			doSearch(conn);
			
			// how long did it last
			dur = (System.currentTimeMillis() - start);
			FfsLog.log(1, Thread.currentThread() + " finished execution in (ms) " + dur);
		}
		// The null check avoids closing a connection that was never stored; a close failure is
		// only logged.
		try { if (conn != null) conn.close(); } catch (SQLException e) { FfsLog.exception(e); }
		
	}
	
}
