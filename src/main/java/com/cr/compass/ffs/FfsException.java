package com.cr.compass.ffs;

/**
 * This class is used by all FFS classes to throw a runtime error. It is possible to communcate an error code.
 * The values for the error code are defined in <code>FfsErrorCodes.java</code>
 * @see FfsErrorCodes
 */
public class FfsException extends RuntimeException {
	/**
	 * -1 marks "no code given"; getMessage then returns null.
	 */
	protected int errorCode = -1;

	/**
	 * Construct the exception with defined value of errCode.
	 * The value will be passed as errorCode.
	 * @param errCode The (valid) error code to pass
	 * @see FfsErrorCodes
	 */
	public FfsException(int errCode) {
		errorCode = errCode;
	}
	
	/**
     * Construct the exception with defined value of errCode
     * and wrap the exception which caused this exception.
     * 
     * @param errCode The (valid) error code to pass
     * @param e The exception which caused this exception
     * @see FfsErrorCodes
	 */
    public FfsException(int errCode, Throwable e) {
        super(e);
        errorCode = errCode;
    }

    /**
	 * Return the code representing the error.
	 */
	public int getErrorCode() { 
		return errorCode; 
	}	

	/**
	 * Returns the message of the error.<br>
	 * This message starts with the <code>errorCode</code> followed by ": ".
	 * It the <code>errorCode</code> is valid the rest of the messagete is taken from the corresponding
	 * array element of FfsErrorCodes.ERRORNAMES.
	 * @return String
	 */
	@Override
    public String getMessage() {
		String ret = null;
		// try to get text from local array
		if (errorCode!=-1) { // initial value for nothing defined
			// Example: code 2 gives "2: Error: searchTerm missing". Codes 15 to 99 give "n: "
			// because those slots are empty strings.
			ret = String.valueOf(errorCode);
			try {
				// A code beyond the array or a negative code other than -1 throws an exception
				// that is swallowed here, leaving only the number.
				ret = ret +": "+ FfsErrorCodes.ERRORNAMES[errorCode];
			} catch (Exception e) {}
		}
		return ret;
	}
}
