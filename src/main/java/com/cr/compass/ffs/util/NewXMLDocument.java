/*
 * Builds XML document text from a declaration line, a list of doctype entries and one root RexXML
 * element. The declaration is composed once at construction. addElement makes the first element
 * the root and nests every later one inside it. output writes the declaration, then the prolog,
 * then the root.
 */
package com.cr.compass.ffs.util;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Vector;

import org.apache.ecs.ConcreteElement;
import org.apache.ecs.Doctype;

public class NewXMLDocument implements Serializable
{
    private static String encoding = "UNICODE";
    private static boolean encodingInit = false;
    private String versionDecl;
    private Vector<Doctype> prolog;
    private RexXML content;

    public NewXMLDocument(double version, String encoding, boolean standalone)
    {
        init(version, encoding, standalone);
    }

    public NewXMLDocument addElement(RexXML element)
    {
        if (content == null)
            content = element;
        else
            content.addElement(element);
        return this;
    }

    public NewXMLDocument addToProlog(Doctype element)
    {
        prolog.addElement(element);
        return this;
    }

    /**
     * The first call replaces the initial "UNICODE" with "Unicode", so every call returns
     * "Unicode". The value is shared by all instances and is not tied to the encoding passed to
     * the constructor.
     */
    public static String getEncoding()
    {
        if (!encodingInit)
        {
            encoding = "Unicode";
            encodingInit = true;
        }
        return encoding;
    }

    private void init(double version, String inEncoding, boolean standalone)
    {
        prolog = new Vector<Doctype>(2);
        StringBuilder versionStr = new StringBuilder();
        versionStr.append("<?xml version=\"");
        versionStr.append(version);
        // A null or empty encoding leaves the encoding attribute out. Version 1.0, "UTF-8" and
        // standalone true give <?xml version="1.0" encoding="UTF-8" standalone="yes"?>. With
        // standalone false the line ends in standalone="no"?> plus a newline.
        if (inEncoding != null && inEncoding.length() > 0)
            versionStr.append("\" encoding=\"" + inEncoding);
        versionStr.append("\" standalone=\"");
        if (standalone)
            versionStr.append("yes\"?>");
        else
            versionStr.append("no\"?>\n");

        versionDecl = versionStr.toString();
    }

    public void output(OutputStream out)
    {
        try
        {
            // getBytes uses the platform default charset. A failed write is ignored, so the prolog
            // and root are still written.
            out.write(versionDecl.getBytes());
        }
        catch (Exception e)
        {
        }
        for (int i = 0; i < prolog.size(); i++)
        {
            ConcreteElement e = (ConcreteElement) prolog.elementAt(i);
            e.output(out);
        }
        if (content != null)
            content.output(out);
    }

    public void output(PrintWriter out)
    {
        out.write(versionDecl);
        for (int i = 0; i < prolog.size(); i++)
        {
            ConcreteElement e = (ConcreteElement) prolog.elementAt(i);
            e.output(out);
        }
        if (content != null)
            content.output(out);
    }

    /**
     * Unlike output, this text leaves out the prolog entries.
     */
    public final String toString()
    {
        return versionDecl + toStringWithoutVersion();
    }

    public final String toStringWithoutVersion()
    {
        StringBuilder retVal = new StringBuilder();
        if (content != null)
            retVal.append(content.toPrintStringPrintWriter());
        return retVal.toString();
    }

}
