package com.cr.compass.ffs.encoder;

/**
 * Latin encoder for occupations: keeps the chars that the occupation token handlers parse, as in
 * "Kaufmann/-frau" or "Lehrer(in)", which LatinEncoder turns into blanks.
 */
public class LatinEncoderDeOcc extends LatinEncoder implements FfsEncoder {

	/**
	 * Slash, brackets and hyphen come back unchanged; every other char goes to LatinEncoder.
	 */
	private static final String KEPT = "/()-";

	public String encode(char charCode) {
		if (KEPT.indexOf(charCode) >= 0) {
			return String.valueOf(charCode);
		}
		return super.encode(charCode);
	}
}
