/*
 * Supplies database-backed access for a data specification: getDataAccess builds a
 * DatabaseDataAccess tied to this specification and the given control, and getMatrixAccess builds
 * a DatabaseMatrixAccess from the control alone. The Node constructor reads nothing from its node,
 * so blankIsHierarchy stays false until set.
 */
package com.cr.compass.ffs;

import org.w3c.dom.Node;

/**
 * Specific data specification
 * 
 * 
 */
public class DatabaseDataSpecification extends FfsDataSpecification {

    private boolean blankIsHierarchy;

	
	public DatabaseDataSpecification() {
    }

    /**
     * Constructor reading database data specification
     * 
     */
    public DatabaseDataSpecification(Node databaseData) {

    }

    /**
     * @see com.cr.compass.ffs.FfsDataSpecification#getDataAccess(FfsControl)
     */
    FfsDataAccess getDataAccess(FfsControl ffsCtrl) {
        return new DatabaseDataAccess(this, ffsCtrl);
    }

    /**
     * @see com.cr.compass.ffs.FfsDataSpecification#getMatrixAccess(FfsControl)
     */
    FfsMatrixAccess getMatrixAccess(FfsControl ffsCtrl) {
        // The matrix access looks up its database manager in its own constructor, so a manager
        // that cannot be found or used fails here.
        return new DatabaseMatrixAccess(ffsCtrl);
    }

    public boolean isBlankIsHierarchy() {
        return blankIsHierarchy;
    }

    public void setBlankIsHierarchy(boolean newBlankIsHierarchy) {
        this.blankIsHierarchy = newBlankIsHierarchy;
    }

}
