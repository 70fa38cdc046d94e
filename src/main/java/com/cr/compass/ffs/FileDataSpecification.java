/*
 * Describes a fixed-column text file as a data source: its name, its encoding, and the start and
 * length of the key and text columns that FileDataEntry cuts from each line. It supplies a
 * FileDataAccess to read the file and a MemoryMatrixAccess to hold the features built from it.
 */
package com.cr.compass.ffs;

public class FileDataSpecification extends FfsDataSpecification {

	private String fileName;
	private int keyLength;
	/**
	 * Zero-based character offsets used with substring; for example, keyStart 0 and keyLength 5
	 * take characters 0 to 4 of a line.
	 */
	private int keyStart;
	private int textStart;
	private int textLength;
	private String encoding;
	private int recordLength;

	@Override
	FfsDataAccess getDataAccess(FfsControl ffsCtrl) {
		return new FileDataAccess(this, ffsCtrl);
	}

	public String getEncoding() {
		return encoding;
	}

	public String getFileName() {
		return fileName;
	}

	public int getKeyLength() {
		return keyLength;
	}

	public int getKeyStart() {
		return keyStart;
	}

	@Override
	FfsMatrixAccess getMatrixAccess(FfsControl ffsCtrl) {
		return new MemoryMatrixAccess(ffsCtrl);
	}

	public int getRecordLength() {
		return recordLength;
	}

	public int getTextLength() {
		return textLength;
	}

	public int getTextStart() {
		return textStart;
	}

	public void setEncoding(String newEncoding) {
		encoding = newEncoding;
	}

	public void setFileName(String newFileName) {
		fileName = newFileName;
	}

	public void setKeyLength(int newKeyLength) {
		keyLength = newKeyLength;
	}

	public void setKeyStart(int newKeyStart) {
		keyStart = newKeyStart;
	}

	public void setRecordLength(int newRecordLength) {
		recordLength = newRecordLength;
	}

	public void setTextLength(int newTextLength) {
		textLength = newTextLength;
	}

	public void setTextStart(int newTextStart) {
		textStart = newTextStart;
	}

}
