/*
 * Static helpers for reading attributes and direct child elements of DOM nodes. The
 * getAttributeValue overloads find an attribute by name and return its text or a converted value.
 * They fall back to null or a caller default when the node or attribute is missing or the
 * conversion fails. getElement and getElements match children by node name at one level only.
 */
package com.cr.compass.ffs.util;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class XMLNode 
{

    public static final String getAttributeValue( Node node, String attr )
    {
        try
        {
            if ( node == null )
            {
                return null;
            }
            // getAttributes is null for nodes that are not elements, so this call throws and the
            // catch below returns null.
            Node item = node.getAttributes().getNamedItem( attr );
            if ( item == null )
            {
                return null;
            }
            return item.getNodeValue();
        }
        catch ( NullPointerException e )
        {
            return null;
        }
    }

    public static final int getAttributeValue( Node node, String attr, int defaultValue )
    {
        try
        {
            if ( node == null )
            {
                return defaultValue;
            }
            Node item = node.getAttributes().getNamedItem( attr );
            if ( item == null )
            {
                return defaultValue;
            }
            // Integer.valueOf throws on text that is not a whole number, so "12" gives 12 while
            // "12px" or "" gives defaultValue.
            return Integer.valueOf( item.getNodeValue() );
        }
        catch ( Exception e )
        {
            return defaultValue;
        }
        
    }
    public static final String getAttributeValue( Node node, String attr, String defaultValue )
    {
        try
        {
            if ( node == null )
            {
                return defaultValue;
            }
            Node item = node.getAttributes().getNamedItem( attr );
            if ( item == null )
            {
                return defaultValue;
            }
            return item.getNodeValue();
        }
        catch ( Exception e )
        {
            return defaultValue;
        }
    }
    
    public static final boolean getAttributeValue( Node node, String attr, boolean defaultValue )
    {
        try
        {
            if ( node == null )
            {
                return defaultValue;
            }
            Node item = node.getAttributes().getNamedItem( attr );
            if ( item == null )
            {
                return defaultValue;
            }
            // Boolean.valueOf never throws. "TRUE" or "true" gives true, and any other present
            // value, such as "yes", gives false rather than defaultValue.
            return Boolean.valueOf( item.getNodeValue() );
        }
        catch ( Exception e )
        {
            return defaultValue;
        }
    }
    
    /**
     * Returns the node itself if it is an element with that name. Otherwise it returns the first
     * direct child element with that name, or null, and grandchildren are not searched.
     */
    public static final Node getElement( Node node, String subNode )
    {
        if ( node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals( subNode ) )
            return node;
        NodeList subNodes = node.getChildNodes();

        
        int length = subNodes.getLength();
        Node currentNode = null;
        
        for( int count = 0; count < length; count++ )
        {
            if ( subNodes.item( count ).getNodeType() == Node.ELEMENT_NODE
                && subNodes.item( count ).getNodeName().equals( subNode ))
            {
                currentNode = subNodes.item( count );
                break;
            }
        }
        
        return currentNode;
    }

    /**
     * Collects the direct child elements named type in document order. The list is empty, never
     * null, when none match.
     */
    public static final ArrayList<Node> getElements( Node node, String type )
    {
        NodeList nl = node.getChildNodes();

        ArrayList<Node> subNodes = new ArrayList<Node>();
        int length = nl.getLength();
        
        for( int count = 0; count < length; count++ )
        {
            if ( nl.item( count ).getNodeType() == Node.ELEMENT_NODE
                && nl.item( count ).getNodeName().equals( type ))
            {
                subNodes.add( nl.item( count) );
            }
        }

        return subNodes;
    }
    
}
