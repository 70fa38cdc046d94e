package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsException;
import com.cr.compass.ffs.FfsErrorCodes;
import com.cr.compass.ffs.FfsLog;

/**
 * FfsDbExtractException extends FfsException
 * 
 * @see FfsException
 * @see FfsSqlException
 */

public class FfsDbExtractException extends FfsException {
    /**
     * Stays null for the constructors that take no message; getMessage then appends nothing.
     */
    protected String detail;
    /**
     * constructor which takes the error message number as a parameter
     */
    public FfsDbExtractException(int errCode) {
        super(errCode);
    }

    /**
     * constructor which takes the error message number as a parameter
     */
    public FfsDbExtractException(int errCode, Throwable e) {
        super(errCode, e);
    }
 
    /**
    * constructor which takes a detail message as a parameter (error message number 114)
    */
   public FfsDbExtractException(String msg, Throwable e) {
       // FFS_DBEXTRACT_INTERNAL_ERROR is always used when only a detail message is given.
       super(FfsErrorCodes.FFS_DBEXTRACT_INTERNAL_ERROR, e);
	   detail=msg;
   }
   /**
    * constructor which takes the error message number and a detail message as parameters
    */
   public FfsDbExtractException(int errno, String msg, Throwable e) {
       super(errno, e);
	   detail=msg;
   }

    /**
     * internal exception handling method
     */
    protected static void exception(Exception e) {
        FfsLog.exception(e);
    }
    /**
     * gets the message belonging to the errorcode followed by the detail string
     */
    @Override
    public String getMessage() {
       // Example: a base message plus detail "x" gives "<base message> x".
       String ret = detail == null ? super.getMessage() : super.getMessage()+" "+detail;
       return ret;
    }
}
