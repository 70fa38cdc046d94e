/*
 * Logging callback used by FFS code for messages and exceptions.
 */
package com.cr.compass.ffs.external;

public interface IFfsLogger {

        public void info(String s);
        public boolean isTraceInfo();
        public void exception(Exception e);

}
