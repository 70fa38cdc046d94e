/*
 * Maps a UTF-16 char to an encoded string by picking one of fourteen lookup tables, each covering
 * a block of 5000 code values, and indexing into it with the offset inside that block. Values that
 * fall outside a table's array yield a marker string and are logged. Missing or empty table
 * entries become a single space, so callers never receive null.
 */
package com.cr.compass.ffs.encoder;

import com.cr.compass.ffs.FfsLog;

public class LatinEncoder implements FfsEncoder {

	/** encode according to translation table */
	public String encode(char charCode) {

		String ret = null;

		// find in subarray
		int part = charCode / 5000;
		// The block number is charCode / 5000 and the index is charCode minus the block start. For
		// example, 5003 gives block 1 and index 3 in LatinEncoder05000. The largest char, 65535,
		// gives block 13 and index 535.
		try {
			switch (part) {
			case (0):
				ret = LatinEncoder00000.codes[charCode]; break;
			case (1):
				ret = LatinEncoder05000.codes[charCode - 5000]; break;
			case (2):
				ret = LatinEncoder10000.codes[charCode - 10000]; break;
			case (3):
				ret = LatinEncoder15000.codes[charCode - 15000]; break;
			case (4):
				ret = LatinEncoder20000.codes[charCode - 20000]; break;
			case (5):
				ret = LatinEncoder25000.codes[charCode - 25000]; break;
			case (6):
				ret = LatinEncoder30000.codes[charCode - 30000]; break;
			case (7):
				ret = LatinEncoder35000.codes[charCode - 35000]; break;
			case (8):
				ret = LatinEncoder40000.codes[charCode - 40000]; break;
			case (9):
				ret = LatinEncoder45000.codes[charCode - 45000]; break;
			case (10):
				ret = LatinEncoder50000.codes[charCode - 50000]; break;
			case (11):
				ret = LatinEncoder55000.codes[charCode - 55000]; break;
			case (12):
				ret = LatinEncoder60000.codes[charCode - 60000]; break;
			case (13):
				ret = LatinEncoder65000.codes[charCode - 65000]; break;
			}
		}

		// catch the case where we are outside the array bounds
		catch (IndexOutOfBoundsException ioobe) {
			// Array index errors are subclasses of IndexOutOfBoundsException, so an index past a
			// table's length lands here. The method then returns the marker instead of throwing.
			ret="xyz";
			FfsLog.log(0,"Error : LatinEncoder : cannot encode : "+(int)charCode+" "+Integer.toHexString(charCode));
		}
		
			// catch the case when a return string wasn't set
			if (ret == null || ret.length()==0) {
				// Runs after the try/catch, so table entries that are null or empty become a
				// space.
				ret=" ";
			}

		
		return ret;

	}
}
