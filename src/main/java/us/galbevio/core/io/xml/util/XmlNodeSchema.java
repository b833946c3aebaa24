/*
 * Contract for one kind of child node of a T: matches tests a start tag name, read consumes that
 * element into the object, and write emits its nodes.
 */
package us.galbevio.core.io.xml.util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Base class for reading and writing XML fields of the childNodes of the same object
 */
public abstract class XmlNodeSchema<T> {

    public abstract boolean matches(String startElementName);

    public abstract void read(T value, String startElementName, XMLStreamReader reader) throws XMLStreamException;

    public abstract void write(T value, XMLStreamWriter writer) throws XMLStreamException;

}
