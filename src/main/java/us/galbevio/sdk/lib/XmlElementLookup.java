/*
 * Abstract lookup that turns an element name, with or without a namespace, into a NamespaceName;
 * both methods may throw XMLStreamException.
 */
package us.galbevio.sdk.lib;

import javax.xml.stream.XMLStreamException;

import com.fasterxml.aalto.out.WName;

public abstract class XmlElementLookup {
  public abstract WName getElement( String name ) throws XMLStreamException;
  public abstract WName getElementNs( String name, String namespace ) throws XMLStreamException;
}
