/*
 * An XML element whose attribute values are escaped as they are added and written inside double
 * quotes.
 */
package com.cr.compass.ffs.util;

import org.apache.ecs.Element;
import org.apache.ecs.xml.XML;

@SuppressWarnings("serial")
public class QuoteSafeXML extends RexXML
{
    public QuoteSafeXML(String element_type)
    {
        super(element_type);
        setAttributeQuoteChar('\"');
    }

    @Override
    public Element addAttribute(String attribute, String attribute_value)
    {
        super.addAttribute(attribute, escapeSpecialCharacters(attribute_value));
        return this;
    }

    @Override
    public XML addXMLAttribute(String attribute, String attribute_value)
    {
        // Calls the parent's addAttribute rather than this class's own override, so the value is
        // escaped exactly once.
        super.addAttribute(attribute, escapeSpecialCharacters(attribute_value));
        return this;
    }

    public static String escapeSpecialCharacters(String inValue)
    {
        String value = inValue;
        // The ampersand goes first so that the & in entities added by later steps is not escaped
        // again. For example, "a<b" becomes "a&lt;b".
        value = replaceChars(value, "&", "&amp;");
        value = replaceChars(value, "<", "&lt;");
        value = replaceChars(value, ">", "&gt;");
        // A newline becomes the text "&amp;cr; " followed by a space, not a character reference.
        value = replaceChars(value, "\n", "&amp;cr; ");
        value = replaceChars(value, "\"", "&quot;");
        value = replaceChars(value, "'", "&apos;");
        return value;
    }

    /**
     * Replaces every occurrence of from with to, left to right. A null input gives "" instead of
     * null.
     */
    public static String replaceChars(String inValue, String from, String to)
    {
        String value = inValue;
        if (value != null)
        {
            int index = value.indexOf(from);
            if (index != -1)
            {
                StringBuilder valueBuffer = new StringBuilder(value);
                int len = from.length();
                while (index > -1)
                {
                    valueBuffer.replace(index, index + len, to);
                    value = valueBuffer.toString();
                    // The next search starts just past the replaced spot in the new text. For
                    // "a&b" with "&" to "&amp;", index is 1 and the search resumes at 2, inside
                    // "amp;", so the inserted & is not matched again.
                    index = value.indexOf(from, index + len);
                }
            }
        }
        else
            value = "";

        return value;
    }

}
