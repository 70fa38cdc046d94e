package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the number of rows and the maximal number of data of a count result.
 */
public class FfsDbExTypeCountResult extends FfsDbExType {

	/** Static array cache */
	private static ArrayList<FfsDbExTypeCountResult> objects = new ArrayList<FfsDbExTypeCountResult>();

	/** number of rows as int */
	private int numberOfRows = 0;
	
	/** maximal number of data in this result 
	 * this value is needed for intializing an FFSDBExTypeData-object */
	private int maxNumberOfData = 0;

	/**
	 * Creates a new instance of <code>FfsDbExTypeCountResult</code>
	 */
	private FfsDbExTypeCountResult(int currentMaxNumberOfData, int currentNumberOfRows) {
		
		// Instances are only made through selectOne, so equal value pairs share one cached object.
		FfsLog.log(100,"creating FfsDbExTypeCountResult: NoR="+currentNumberOfRows+" MNoD="+currentMaxNumberOfData);
		setNumberOfRows(currentNumberOfRows);
		setMaxNumberOfData(currentMaxNumberOfData);
	}

	
	/**
	 * Return the maximal number of data in this result 
	 * @return maximal number of data
	 */
	protected int getMaxNumberOfData() {
		return maxNumberOfData;
	}
	
	/**
	 * Returns the number of rows
	 * @return Returns the number of rows.
	 */
	protected int getNumberOfRows() {
		return numberOfRows;
	}

	/**
	 * Selects or creates a new CountResult. This
	 * uses a cache for result. When there is a matching
	 * CountResult, it will be selected,
	 * otherwise a new instance is created, cached and returned.
	 * @param currentMaxNumberOfData
	 * @param currentNumberOfRows
	 * @return the selected CountResult
	 */
	protected static FfsDbExTypeCountResult selectOne(int currentMaxNumberOfData, int currentNumberOfRows) {
		
		Iterator<FfsDbExTypeCountResult> objIter = null;
		FfsDbExTypeCountResult currentObj = null;
		FfsDbExTypeCountResult resultObj = null;
		boolean foundObj = false;
		
		FfsLog.log(100,">>>>>>>> entered FfsDbExTypeCountResult selectOne");
		// Linear search over a static list that only grows; not synchronized, so concurrent
		// callers may add duplicates.
		if (!objects.isEmpty()) {
			objIter = objects.iterator();
			while (objIter.hasNext()) {
				currentObj = objIter.next();
				if (currentObj.getMaxNumberOfData() == currentMaxNumberOfData
						&& currentObj.getNumberOfRows() == currentNumberOfRows) {
					// Found!
					foundObj = true;
					break;
				} 
			}
		}
		if (foundObj) {
			resultObj = currentObj;
		} else {
			resultObj = new FfsDbExTypeCountResult(currentMaxNumberOfData, currentNumberOfRows);		
			objects.add(resultObj);
		}		
		FfsLog.log(100,"<<<<<<<< finished FfsDbExTypeCountResult selectOne");
		return resultObj;
	}

	/**
	 * Sets the maximal number of data
	 * @param newMaxNumberOfData new maximal number of data
	 */
	private void setMaxNumberOfData(int newMaxNumberOfData) {
		maxNumberOfData = newMaxNumberOfData;
	}
	
	
	/**
	 * Sets the number of rows
	 * @param newNumberOfRows The Number of Rows to set.
	 */
	private void setNumberOfRows(int newNumberOfRows) {
		numberOfRows = newNumberOfRows;
	}

	/**
	 * Return the result as string
	 * @return the result as string
	 */
	
	public String toString() {

		StringBuilder res =
			new StringBuilder("CountResult: ");

		res.append("MaxNumberOfData: ")
			.append(getMaxNumberOfData())
			.append(", ");
		res.append("NumberOfRows: ")
		.append(getNumberOfRows());
		
		return res.toString();
	}

}
