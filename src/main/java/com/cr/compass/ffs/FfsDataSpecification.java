package com.cr.compass.ffs;

/**
 * Classes derived from this abstract base class give the information necessary to
 * decide which implementation should be used for access to data and the matrix data.
 * Implemented are asbtract methods for getting the access instances
 * belonging to the derived class based on the data of the FfsControl.
 */
 public abstract class FfsDataSpecification {
	/**
	 * Every specification starts with an empty filter, and an empty filter matches no key in
	 * isHierarchy.
	 */
	private FfsFilter filter = new FfsFilter();
	
	/**
	 * Returns the FfsDataAccess instance belonging to the specified FfsControl
	 * and to this FfsDataSpecification instance.   
	 * 
	 * @param ffsCtrl The FfsControl to get the DataAccess for.
	 * @return The FfsDataAccess instance suitable for the specified FfsControl and
	 * this FfsDataSpecification.
	 */
	abstract FfsDataAccess getDataAccess(FfsControl ffsCtrl);
	
	/**
	 * Returns the filter of this FfsDataSpecification instance.
	 * <br>The filter has the information that is used to create the taxonomy hierarchy.
	 * @return FfsFIlter 
	 */
	public FfsFilter getFilter() {
		return filter;
	}

	/**
	 * Returns the matrix access instance belonging to the specified FfsControl 
	 * and to this FfsDataSpecification.
	 * 
	 * @param ffsCtrl The FfsControl to get the FfsMatrixAccess instance for.
	 * @return The FfsMatrixAccess instance suitable for the specified FfsControl and
	 * this FfsDataSpecification.
	 */ 
	abstract FfsMatrixAccess getMatrixAccess(FfsControl ffsCtrl);

	/**
	 * Set the filter of this FfsDataSpecification instance.
	 * @param filter the FfsFilter to be used.
	 */
	public void setFilter(FfsFilter filter) {
		// The filter is not copied, so later add calls on the passed object affect this
		// specification.
		this.filter = filter;
	}

}
