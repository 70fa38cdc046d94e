package com.cr.compass.ffs.dbextract;

/**
 * This class contains a integer array. The analyse method is part of this class.
 */
public class FfsDbExTypeData extends FfsDbExTypeIntArray {

	/** number of int in the int[] */
	private int numberOfInts;
	
	/** numberOfRows shows, how many blocks with 7 ints  */
	private int numberOfRows;
	
	/** numberOfRestInts shows, how many ints are left, when 7 ints per row and the number of ints are given */
	private int numberOfRestInts;

	/** analyse is true, if the int[] analyzed */
	private boolean analyse;

	/**
	 * Creates a new instance of <code>FfsDbExTypeData</code>
	 */
	public FfsDbExTypeData(int[] currentData) {
		super(currentData);
	}

	/**
	 * Creates a new instance of <code>FfsDbExTypeData</code>
	 * maxCounter is the maximal number of data
	 */
	public FfsDbExTypeData(int maxCounter) {
		super(maxCounter);
	}

	/**
	 * The method analyse fills the fields,
	 * numberOfInts, numberOfRows and numberOfRestInts.
	 * It is done only while not yet analysed.
	 */
	protected void analyseData() {
		// Results are cached; any change to the array must reset analyse, as shortenValueArray
		// does.
		if (!isAnalyse()) {
			setNumberOfInts(getValueArray().length);
			// Rows hold SEARCH_INTEGER_PER_ROW (7) ints; for 16 ints this gives 2 rows and 2 rest ints.
			setNumberOfRows(getNumberOfInts() / FfsDbExtractConstants.SEARCH_INTEGER_PER_ROW);
			setNumberOfRestInts(getNumberOfInts() - (FfsDbExtractConstants.SEARCH_INTEGER_PER_ROW * getNumberOfRows()));
			setAnalyse(true);
		}
	}

	/**
	 * Returns the numberOfInts
	 * @return the number of integer values
	 */
	protected int getNumberOfInts() {
		return numberOfInts;
	}

	/**
	 * Returns the numberOfRestInts
	 * @return the remaining integer values that have a frame length less than seven
	 */
	protected int getNumberOfRestInts() {
		return numberOfRestInts;
	}

	/**
	 * Returns the numberOfRows
	 * @return the number of rows
	 */
	protected int getNumberOfRows() {
		return numberOfRows;
	}

	/**
	 * returns if the ints are analysed.
	 * @return Returns extract state of integer array
	 */
	private boolean isAnalyse() {
		return analyse;
	}

	/**
	 * Sets the extract state of integer array
	 * @param newAnalyse The analyse to set.
	 */
	private void setAnalyse(boolean newAnalyse) {
		analyse = newAnalyse;
	}

	/**
	 * Sets the numberOfInts
	 * @param newNumberOfInts The numberOfInts to set.
	 */
	private void setNumberOfInts(int newNumberOfInts) {
		numberOfInts = newNumberOfInts;
	}

	/**
	 * Sets the numberOfRestInts
	 * @param newNumberOfRestInts The numberOfRestInts to set.
	 */
	private void setNumberOfRestInts(int newNumberOfRestInts) {
		numberOfRestInts = newNumberOfRestInts;
	}

	/**
	 * Sets the numberOfRows
	 * @param newNumberOfRows The numberOfRows to set.
	 */
	private void setNumberOfRows(int newNumberOfRows) {
		numberOfRows = newNumberOfRows;
	}

	/**
	 * Make the ValueArray fit to the given actualNumberOfData.
	 * @param actualNumberOfData integer value
	 */
	protected void shortenValueArray(int actualNumberOfData) {
		int[] currentValueArray = null;
		
		// Only shortens; a larger or equal count leaves the array and analysis untouched. A
		// negative count throws from array creation.
		if (actualNumberOfData < getValueArray().length) {
			setAnalyse(false); // re-analyse necessary
			currentValueArray = new int[actualNumberOfData];
			System.arraycopy(
					getValueArray(), 0, currentValueArray, 0, actualNumberOfData
			);
			setValueArray(currentValueArray);
			analyseData();		
		}
	}
	
	
	/**
	 * Returns the number of integer values and rows as string
	 * @return the number of integer values and rows as string
	 */
	public String toString() {

		// Shows zeros until analyseData has run.
		String res = "NumOfInts: " + getNumberOfInts()+ " NumOfRows: " + getNumberOfRows();

		return res;
	}

}
