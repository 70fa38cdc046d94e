/*
 * Contract for turning a single character into its encoded string form.
 */
package com.cr.compass.ffs.encoder;

/******************************************
 * Encoder interface
 ******************************************/

public interface FfsEncoder {

	String encode(char ch);

}
