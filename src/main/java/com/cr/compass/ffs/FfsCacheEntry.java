package com.cr.compass.ffs;

/**
 * Cache entry for FFS intermediate matrix data. The cache entry needs
 * data, matrix, language and database type. The original
 * specification is optional.
 * 
 * 
 */
class FfsCacheEntry {

	/** Corresponding data */
	private FfsDataAccess data;

	/** Corresponding matrix */
	private FfsMatrixAccess matrix;

	/** Language for which data are valid */
	private String language;

	/** Associated database type */
	private FfsDbType dbType;

	/** Original specification can be kept as well */
	private FfsDataSpecification originalSpecification;

	/**
	 * Default constructor using associated data
	 * 
	 */
	public FfsCacheEntry(FfsDataAccess newData, FfsMatrixAccess newMatrix,
			String newLanguage, FfsDbType newDbType) {
		// Original specification stays null with this constructor.
		this.setData(newData);
		this.setMatrix(newMatrix);
		this.setLanguage(newLanguage);
		this.setDbType(newDbType);
	}

	/**
	 * Default constructor using associated data
	 * 
	 */
	public FfsCacheEntry(FfsDataAccess newData, FfsMatrixAccess newMatrix,
			String newLanguage, FfsDbType newDbType,
			FfsDataSpecification newOriginalSpecification) {
		this.setData(newData);
		this.setMatrix(newMatrix);
		this.setLanguage(newLanguage);
		this.setDbType(newDbType);
		// Same as the four-argument form but also keeps the specification the data came from.
		this.setOriginalSpecification(newOriginalSpecification);
	}

	/**
	 * @return Returns the data.
	 */
	public FfsDataAccess getData() {
		return data;
	}

	/**
	 * @return Returns the dbType.
	 */
	public FfsDbType getDbType() {
		return dbType;
	}

	/**
	 * @return Returns the language.
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @return Returns the matrix.
	 */
	public FfsMatrixAccess getMatrix() {
		return matrix;
	}

	/**
	 * @return Returns the originalSpecification.
	 */
	public FfsDataSpecification getOriginalSpecification() {
		return originalSpecification;
	}

	/**
	 * @param newData
	 *            The data to set.
	 */
	public void setData(FfsDataAccess newData) {
		this.data = newData;
	}

	/**
	 * @param newDbType
	 *            The dbType to set.
	 */
	public void setDbType(FfsDbType newDbType) {
		this.dbType = newDbType;
	}

	/**
	 * @param newLanguage
	 *            The language to set.
	 */
	public void setLanguage(String newLanguage) {
		this.language = newLanguage;
	}

	/**
	 * @param newMatrix
	 *            The matrix to set.
	 */
	public void setMatrix(FfsMatrixAccess newMatrix) {
		this.matrix = newMatrix;
	}

	/**
	 * @param newOriginalSpecification
	 *            The originalSpecification to set.
	 */
	public void setOriginalSpecification(
			FfsDataSpecification newOriginalSpecification) {
		this.originalSpecification = newOriginalSpecification;
	}

}
