/*
 * Abstract lookup that turns an element name, with or without a namespace, into a NamespaceName;
 * both methods may throw XMLStreamException.
 */
package us.galbevio.sdk.lib;

import javax.xml.stream.XMLStreamException;

public abstract class XmlElementLookup {
  public abstract NamespaceName getElement( String name ) throws XMLStreamException;
  public abstract NamespaceName getElementNs( String name, String namespace ) throws XMLStreamException;
}
