/*
 * Reads data entries line by line from a file in FfsConstants.FFS_FILE_DIR and serves as its own
 * iterator over them. beginDataAccess opens the reader and reads one line ahead. next turns the
 * buffered line into a FileDataEntry and reads the following line. endDataAccess closes the reader
 * and marks the access initialised. With keep-in-memory set, every entry read is also stored in
 * dataEntries; after the first endDataAccess, begin and end do nothing and iterateData returns the
 * cached list. Calls go begin, iterate, end.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IFfsData;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class FileDataAccess implements FfsDataAccess, Iterator<DataEntry> {

	private FileDataSpecification dataSpecification;
	private BufferedReader dataReader;
	/**
	 * One-line lookahead; null means the file is exhausted, which is exactly what hasNext tests.
	 */
	private String nextLine;
	private ArrayList<DataEntry> dataEntries = new ArrayList<DataEntry>();
	private boolean initialised = false;
	private boolean memoryCached;
	/**
	 * Zero-based number of the next line to read, used as the entry id; reset to 0 each time the
	 * file is opened.
	 */
	private int lineNo = 0;

	public FileDataAccess(FileDataSpecification newDataSpecification,
			FfsControl newFfsCtrl) {
		dataSpecification = newDataSpecification;
		this.setMemoryCached(newFfsCtrl.isKeepInMemory());
	}

	public void beginDataAccess() throws FfsException {
		if (isMemoryCached() && isInitialised()) {
			; // do nothing
		} else {
			// The encoding name is passed to InputStreamReader, so an unsupported name fails below
			// and is reported as FFS_OPEN_DATA_ACCESS.
			String encoding = getDataSpecification().getEncoding();
			this.setLineNo(0);
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(
						getFilenameWithDirectory(dataSpecification.getFileName()));
				InputStreamReader isr = new InputStreamReader(fis, encoding);
				dataReader = new BufferedReader(isr);
				this.setNextLine(dataReader.readLine());
			} catch (Exception e) {
				FfsException ffsException = new FfsException(FfsErrorCodes.FFS_OPEN_DATA_ACCESS, e);
				// The opened file is closed again; the first failure is the one reported.
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (Exception ce) {
					// nothing
				}
				throw ffsException;
			}
		}
	}

	public void endDataAccess() throws FfsException {
		if (isMemoryCached() && isInitialised()) {
			; // do nothing
		} else {
			try {
				getDataReader().close();
			} catch (Exception e) {
				FfsException ffsException = new FfsException(FfsErrorCodes.FFS_CLOSE_DATA_ACCESS, e);
				throw ffsException;
			}
			// Set only after a successful close; it changes behaviour only in memory-cached mode,
			// where it switches later calls to the cached list.
			this.setInitialised(true);
			setDataReader(null);
		}
	}

	public void freeResources() {
	}

	@Deprecated
	public int getDataCount(int gpId, String language) {
		return dataEntries.size();
	}

	public ArrayList<DataEntry> getDataEntries() {
		return dataEntries;
	}

	public BufferedReader getDataReader() {
		return dataReader;
	}

	public FileDataSpecification getDataSpecification() {
		return dataSpecification;
	}

	public static String getFilenameWithDirectory(String fileName) {
		return FfsConstants.FFS_FILE_DIR + FfsConstants.FILE_SEPARATOR
				+ fileName;
	}

	/**
	 * Ids count from 0, so the number of cached entries is one past the highest id; without
	 * caching the list stays empty and this gives 0.
	 */
	public int getHighestId(int gpId, String language) {
		return dataEntries.size();
	}

	public int getLineNo() {
		return lineNo;
	}

	public String getNextLine() {
		return nextLine;
	}

	public boolean hasNext() {
		return getNextLine() != null;
	}

	public boolean isInitialised() {
		return initialised;
	}

	public boolean isMemoryCached() {
		return memoryCached;
	}

	public Iterator<DataEntry> iterateData() {
		if(isMemoryCached() && isInitialised()) {
			return getDataEntries().iterator();
		} 
		return this;
	}

	/**
	 * The entry gets the number before the increment: the first line gets id 0, the second id 1.
	 */
	public DataEntry next() {
		FileDataEntry result = null;
		int lno = getLineNo();
		if (hasNext()) {
			result = new FileDataEntry(getNextLine(), lno, getDataSpecification());
			try {
				setNextLine(dataReader.readLine());
			} catch (Exception ex) {
				// Thrown from next without a throws clause, so FfsException is unchecked and read
				// failures surface to whoever iterates.
				FfsException e = new FfsException(FfsErrorCodes.FFS_READ_DATA, ex);
				throw e;
			}
			lno++;
			this.setLineNo(lno);
			if (isMemoryCached()) {
				getDataEntries().add(result);
			}
		} else {
			throw new NoSuchElementException();
		}
		return result;
	}

	/**
	 * Works only in cached mode and looks the entry up by list index; both flags are ignored, and
	 * an index out of range throws from ArrayList.get.
	 */
	public IFfsData readData(int recIdNo, boolean aHierarchy, boolean withTechCode) {
		IFfsData result = null;
		if (isMemoryCached()) {
			result = getDataEntries().get(recIdNo);
		} else {
			throw new RuntimeException(
					"Cannot read single data entry from not file");
		}
		return result;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	public void setDataEntries(ArrayList<DataEntry> newDataEntries) {
		dataEntries = newDataEntries;
	}

	public void setDataReader(BufferedReader newDataReader) {
		dataReader = newDataReader;
	}

	public void setDataSpecification(FileDataSpecification newDataSpecification) {
		dataSpecification = newDataSpecification;
	}

	public void setInitialised(boolean newInitialised) {
		initialised = newInitialised;
	}

	public void setLineNo(int newLineNo) {
		lineNo = newLineNo;
	}

	public void setMemoryCached(boolean newMemoryCached) {
		memoryCached = newMemoryCached;
	}

	public void setNextLine(String newNextLine) {
		nextLine = newNextLine;
	}

}
