package com.cr.compass.ffs;

/**
 * Objects of this class give the information necessary to read and write the matrix from or to the 
 * location where they are used.
 */
 class FfsMatrixSpecification {
}
