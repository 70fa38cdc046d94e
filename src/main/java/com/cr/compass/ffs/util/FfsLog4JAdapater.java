/*
 * Forwards IFfsLogger calls to a log4j Logger looked up by name, "CompassLogger" unless another
 * name is given.
 */
package com.cr.compass.ffs.util;

import com.cr.compass.ffs.external.IFfsLogger;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FfsLog4JAdapater implements IFfsLogger
{
    private Logger logger;
    
    public FfsLog4JAdapater()
    {
        this("CompassLogger");
    }
    
    public FfsLog4JAdapater(String loggerName)
    {
        logger = Logger.getLogger(loggerName);
    }

    @Override
    public void exception(Exception e)
    {
        // Logs at error level with an empty message, so only the exception and its stack trace
        // carry detail.
        logger.error("",e);
    }

    @Override
    public void info(String comment)
    {
        logger.info(comment);
    }

    @Override
    public boolean isTraceInfo()
    {
        boolean ret = logger.isEnabledFor(Level.INFO);
        return ret;
    }
}
