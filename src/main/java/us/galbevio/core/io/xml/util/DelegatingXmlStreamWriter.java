/*
 * Forwards every XMLStreamWriter call unchanged to one wrapped writer and keeps no state of its
 * own beyond that reference. Subclasses override only the calls they want to alter and reach the
 * wrapped writer through super. Anything they do not override keeps the wrapped writer's exact
 * behavior, including its exceptions and namespace handling. The wrapped writer is passed to the
 * Lombok-generated constructor and is never replaced afterwards.
 */
package us.galbevio.core.io.xml.util;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import lombok.AllArgsConstructor;

/**
 * Implements all methods of an XMLStreamWriter by delegating to another writer
 */
@AllArgsConstructor
public class DelegatingXmlStreamWriter implements XMLStreamWriter {

    /**
     * The three writeStartElement overloads are separate delegates, so a subclass that overrides
     * one of them leaves the others going straight to the wrapped writer without its changes.
     */
    @Override // XMLStreamWriter
    public void writeStartElement(String localName) throws XMLStreamException {
        writer.writeStartElement(localName);
    }

    @Override // XMLStreamWriter
    public void writeStartElement(String namespaceURI, String localName) throws XMLStreamException {
        writer.writeStartElement(namespaceURI, localName);

    }

    @Override // XMLStreamWriter
    public void writeStartElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
        writer.writeStartElement(prefix, localName, namespaceURI);
    }

    @Override // XMLStreamWriter
    public void writeEmptyElement(String namespaceURI, String localName) throws XMLStreamException {
        writer.writeEmptyElement(namespaceURI, localName);
    }

    @Override // XMLStreamWriter
    public void writeEmptyElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
        writer.writeEmptyElement(prefix, localName, namespaceURI);
    }

    /**
     * Like the other empty-element forms, this writes a self-closing tag in one call, so no
     * matching writeEndElement follows it.
     */
    @Override // XMLStreamWriter
    public void writeEmptyElement(String localName) throws XMLStreamException {
        writer.writeEmptyElement(localName);
    }

    /**
     * Closes whichever element the wrapped writer currently has open; this class keeps no element
     * stack to check the pairing.
     */
    @Override // XMLStreamWriter
    public void writeEndElement() throws XMLStreamException {
        writer.writeEndElement();
    }

    @Override // XMLStreamWriter
    public void writeEndDocument() throws XMLStreamException {
        writer.writeEndDocument();
    }

    /**
     * Both close and flush act on the wrapped writer, and whether close also closes the underlying
     * output is decided by that writer.
     */
    @Override // XMLStreamWriter
    public void close() throws XMLStreamException {
        writer.close();
    }

    @Override // XMLStreamWriter
    public void flush() throws XMLStreamException {
        writer.flush();
    }

    @Override // XMLStreamWriter
    public void writeAttribute(String localName, String value) throws XMLStreamException {
        writer.writeAttribute(localName, value);
    }

    @Override // XMLStreamWriter
    public void writeAttribute(String prefix, String namespaceURI, String localName, String value) throws XMLStreamException {
        writer.writeAttribute(prefix, namespaceURI, localName, value);
    }

    @Override // XMLStreamWriter
    public void writeAttribute(String namespaceURI, String localName, String value) throws XMLStreamException {
        writer.writeAttribute(namespaceURI, localName, value);
    }

    @Override // XMLStreamWriter
    public void writeNamespace(String prefix, String namespaceURI) throws XMLStreamException {
        writer.writeNamespace(prefix, namespaceURI);
    }

    @Override // XMLStreamWriter
    public void writeDefaultNamespace(String namespaceURI) throws XMLStreamException {
        writer.writeDefaultNamespace(namespaceURI);
    }

    @Override // XMLStreamWriter
    public void writeComment(String data) throws XMLStreamException {
        writer.writeComment(data);
    }

    @Override // XMLStreamWriter
    public void writeProcessingInstruction(String target) throws XMLStreamException {
        writer.writeProcessingInstruction(target);
    }

    @Override // XMLStreamWriter
    public void writeProcessingInstruction(String target, String data) throws XMLStreamException {
        writer.writeProcessingInstruction(target, data);
    }

    @Override // XMLStreamWriter
    public void writeCData(String data) throws XMLStreamException {
        writer.writeCData(data);
    }

    @Override // XMLStreamWriter
    public void writeDTD(String dtd) throws XMLStreamException {
        writer.writeDTD(dtd);
    }

    @Override // XMLStreamWriter
    public void writeEntityRef(String name) throws XMLStreamException {
        writer.writeEntityRef(name);
    }

    @Override // XMLStreamWriter
    public void writeStartDocument() throws XMLStreamException {
        writer.writeStartDocument();
    }

    @Override // XMLStreamWriter
    public void writeStartDocument(String version) throws XMLStreamException {
        writer.writeStartDocument(version);
    }

    @Override // XMLStreamWriter
    public void writeStartDocument(String encoding, String version) throws XMLStreamException {
        writer.writeStartDocument(encoding, version);
    }

    /**
     * Text passes through as given; escaping of characters such as < and & is left to the wrapped
     * writer.
     */
    @Override // XMLStreamWriter
    public void writeCharacters(String text) throws XMLStreamException {
        writer.writeCharacters(text);
    }

    /**
     * The start and len values are forwarded unchanged, so their bounds are checked, if at all, by
     * the wrapped writer.
     */
    @Override // XMLStreamWriter
    public void writeCharacters(char[] text, int start, int len) throws XMLStreamException {
        writer.writeCharacters(text, start, len);
    }

    /**
     * Prefix and namespace lookups are answered entirely from the wrapped writer's state, so
     * bindings set through setPrefix, setDefaultNamespace or setNamespaceContext on this object
     * are visible here.
     */
    @Override // XMLStreamWriter
    public String getPrefix(String uri) throws XMLStreamException {
        return writer.getPrefix(uri);
    }

    @Override // XMLStreamWriter
    public void setPrefix(String prefix, String uri) throws XMLStreamException {
        writer.setPrefix(prefix, uri);

    }

    @Override // XMLStreamWriter
    public void setDefaultNamespace(String uri) throws XMLStreamException {
        writer.setDefaultNamespace(uri);
    }

    @Override // XMLStreamWriter
    public void setNamespaceContext(NamespaceContext context) throws XMLStreamException {
        writer.setNamespaceContext(context);
    }

    @Override // XMLStreamWriter
    public NamespaceContext getNamespaceContext() {
        return writer.getNamespaceContext();
    }

    /**
     * Properties come from the wrapped writer; an unsupported name raises IllegalArgumentException
     * from there, as the declared exception indicates.
     */
    @Override // XMLStreamWriter
    public Object getProperty(String name) throws IllegalArgumentException {
        return writer.getProperty(name);
    }

    /**
     * The only state is the writer that every call is forwarded to. It is set once by the
     * generated constructor and is not null-checked there, so a null value fails on the first
     * forwarded call.
     */
    private XMLStreamWriter writer;
}
