/*
 * Contract for scoring a candidate's triple features against a query's, returning a float.
 */
package com.cr.compass.ffs;

 
interface QualityCheck {
	public float checkQuality(TripleFeature[] queryRepresentation, TripleFeature[] candidateRepresentation);
}
