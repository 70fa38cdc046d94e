/*
 * Wraps SQL failures as database access errors, with the failing query text, an optional method
 * name, or a caller message as detail.
 */
package com.cr.compass.ffs.dbextract;

import com.cr.compass.ffs.FfsErrorCodes;

import jodd.db.LoggablePreparedStatement;

public class FfsSqlException extends FfsDbExtractException {

  public FfsSqlException(LoggablePreparedStatement ps, Throwable e) {
    super( FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, e);
    try {
      // If reading the query text fails, detail keeps whatever the superclass constructor set.
      detail = ps.getQueryString();
    } catch (Exception ex) {
      // Ignore
    }
  }
  public FfsSqlException(LoggablePreparedStatement ps, String method, Throwable e) {
    super( FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, e);
    try {
      detail = ps.getQueryString() + " " + method;
    } catch (Exception ex) {
      // Ignore
    }
  }
  public FfsSqlException( String msg, Throwable t ) {
    super( FfsErrorCodes.FFS_DBEXTRACT_ACCESS_TO_DB_FAILED, msg, t );
  }
}
