package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsLog;

/**
 * The class encapsulate a int[] with some methods. 
 * This class does not make any sense without further usage.
 */
abstract class FfsDbExTypeIntArray extends FfsDbExType {

	/** This in array is encapsulated and accessed with the method in this
	 * class. */
	private int[] valueArray;

	/** the empty int array is set constant */
	private static final int[] emptyArray = new int[0];

	/**
	 * Creates a new instance of <code>FfsDbExTypeIntArray</code>
	 */
	protected FfsDbExTypeIntArray() {
		// nothing
	}

	/**
	 * Creates a new instance of <code>FfsDbExTypeIntArray</code> with currentData.
	 * Sets the IntArray with the given values of int[]
	 * @param currentData intArray that will be set in this method
	 */
	protected FfsDbExTypeIntArray(int[] currentData) {
		setValueArray(currentData);
	}

	/**
	 * Creates a new instance of <code>FfsDbExTypeIntArray</code> with length maxCounter.
	 * When maxCounter is 0, only the static EmptyArray will be set.
	 * Otherwise a new int[] of a defined length will be set.
	 *
	 * @param maxCounter integer with the length of the int[]
	 */
	protected FfsDbExTypeIntArray(int maxCounter) {
		// Zero length shares the static empty array, so it must never be written to.
		if (maxCounter == 0) {
			setValueArray(emptyArray);
		} else {
			setValueArray(new int[maxCounter]);
		}

	}

	/**
	 * Returns the empty context with an static array
	 * @return Returns static empty array
	 */
	protected static final int[] getEmptyArray() {
		return emptyArray;
	}

	/**
	 * When the position is within the array boundaries,
	 * the value of the array at the given position will be returned.
	 * Otherwise -1 will be returned.
	 * @param atPosition integer as position to identifier the element in the array
	 * @return Value of the array at the given position or -1 (error)
	 */
	protected int getIntAt(int atPosition) {
		int retInt;
		
		// -1 is also a valid stored value, so callers cannot tell it apart from an out-of-range
		// position.
		if (atPosition < valueArray.length && atPosition >= 0) {
			retInt = valueArray[atPosition];
		} else {
			retInt = -1;
		}
		
		return retInt;
		
	}

	/**
	 * Returns the int[]
	 * @return Returns int array 
	 */
	protected int[] getValueArray() {
		return valueArray;
	}

	/**
	 * Inserts a value in the int[] at the given position
	 * @param atPosition int defines the position at which the value will be inserted
	 * @param value int value that is inserted into the array
	 */
	protected void insert(int atPosition, int value) {
		// Positions from the length on are rejected here; negative positions fail with
		// ArrayIndexOutOfBoundsException instead.
		if (getValueArray().length <= atPosition) {
			FfsDbExtractException fdbex =
				new FfsDbExtractException(
						"FFSDBExTypeIntArray: insert: atPosition > Lenght of int[]",
						new IllegalArgumentException());
			FfsLog.exception(fdbex);
			throw fdbex;
		}
		getValueArray()[atPosition] = value;
	}

	/**
	 * Sets the int[]
	 * @param newValueArray IntArray that will be set
	 */
	protected void setValueArray(int[] newValueArray) {
		valueArray = newValueArray;
	}

	/**
	 * Returns the int[] as a string
	 * @return Returns the int-Array as a string representation (separated with ", "). 
	 */
	public String toString() {

		int i;

		StringBuilder buf = new StringBuilder();

		for (i = 0; i < getValueArray().length; i++) {
			if (i > 0)
				buf.append(", ");
			buf.append(String.valueOf(getValueArray()[i]));
		}
		return buf.toString();
	}

}
