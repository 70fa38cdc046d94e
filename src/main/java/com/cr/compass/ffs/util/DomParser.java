/*
 * Parses XML strings into DOM documents with a builder that is set up once per instance and
 * reused. External entity resolution is turned off on the factory before the builder is created.
 * getDom logs any parse or read failure and returns null for it. By default it then strips every
 * non-element node below the root element, so callers see only element children.
 */
package com.cr.compass.ffs.util;

import com.cr.compass.ffs.FfsLog;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomParser
{
    private DocumentBuilderFactory docBuilderFac;
    private DocumentBuilder xmlBuilder;

    /**
     * Default settings keep whitespace text nodes and skip validation.
     */
    public DomParser()
    {
        this(false, false);
    }

    public DomParser(boolean ignoreWhitespace, boolean validate)
    {
        docBuilderFac = DocumentBuilderFactory.newInstance();
        docBuilderFac.setValidating(validate);
        docBuilderFac.setIgnoringElementContentWhitespace(ignoreWhitespace);
        // Must run before newDocumentBuilder below, because features set on the factory later do
        // not reach a builder that already exists.
        disableExternalEntities();
        try
        {
            xmlBuilder = docBuilderFac.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            FfsLog.log(10, "ParserConfigurationException occured", e);
        }
    }

    private void disableExternalEntities()
    {
        // Keep external entities from being resolved while parsing
        try
        {
            docBuilderFac.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException e)
        {
            FfsLog.log(10, "ParserConfigurationException occured", e);
        }
    }

    public void filterIgnoreableNodes(Document doc)
    {
        filterIgnoreableNodes(doc.getDocumentElement());
    }

    /**
     * Children are walked from last to first because removing from the live NodeList shifts the
     * indexes of the items after it. Text, comments and any other non-element child are removed,
     * and each element child is filtered recursively, so the node passed in is kept. Nodes beside
     * the root element, such as a comment before it, are never visited.
     */
    public void filterIgnoreableNodes(Node node)
    {
        NodeList nodes = node.getChildNodes();
        int length = nodes.getLength();
        Node currentNode = null;

        for (int count = length-1; count >= 0; count--)
        {
            currentNode = nodes.item(count);
            if (currentNode.getNodeType() != Node.ELEMENT_NODE)
            {
                node.removeChild(currentNode);
            }
            else
            {
               filterIgnoreableNodes(currentNode);
            }
        }
    }

    public Document getDom(String content)
    {
        Document xdoc = getDom(content, true);
        return xdoc;
    }

    /**
     * A parse failure leaves xdoc null, and null is returned without filtering. With filtering on,
     * "<a> <b/>x</a>" yields a with only child b.
     */
    public Document getDom(String content, boolean filterNonElements)
    {
        Document xdoc = null;
        try
        {
            xdoc = xmlBuilder.parse(new InputSource(new StringReader(content)));
        }
        catch (SAXException e)
        {
            FfsLog.log(10, "SAXException occured", e);
        }
        catch (IOException e)
        {
            FfsLog.log(10, "IOException occured", e);
        }

        if (filterNonElements && xdoc != null)
            filterIgnoreableNodes(xdoc);

        return xdoc;
    }
}
