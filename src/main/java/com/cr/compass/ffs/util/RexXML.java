package com.cr.compass.ffs.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.ecs.xml.XML;

/**
 * XML element of the search framework, which can render itself as a string.
 */
@SuppressWarnings("serial")
public class RexXML extends XML
{
    public RexXML(String element_type)
    {
        super(element_type);
    }

    /**
     * Renders the element with its children through output(PrintWriter).
     */
    public String toPrintStringPrintWriter()
    {
        StringWriter writer = new StringWriter();
        PrintWriter out = new PrintWriter(writer);
        output(out);
        // Flush first, else text still buffered in the PrintWriter would be missing from the
        // string.
        out.flush();
        return writer.toString();
    }
}
