/*
 * Wraps a writer and adds a newline plus two-space indentation around elements written with the
 * one-argument start, empty and end calls; namespaced variants and text pass through unindented.
 * depth counts the open elements. pendingNewline records whether the last thing written was a
 * closed or empty element, so an end tag goes on its own line only after child elements.
 */
package us.galbevio.core.io.xml.util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * An XML stream writer that produces human-readable output.
 * Uses two spaces per indentation.
 */
public final class IndentingXmlStreamWriter extends DelegatingXmlStreamWriter {

    public IndentingXmlStreamWriter(XMLStreamWriter writer) {
        super(writer);
    }

    @Override // XMLStreamWriter
    public final void writeStartElement(String localName) throws XMLStreamException {
        newLine();
        super.writeStartElement(localName);
        depth++;
        pendingNewline = false;
    }

    /**
     * For example, <a><b>x</b></a> is written as a newline, <a>, a newline plus two spaces,
     * <b>x</b>, a newline and </a>; the text after <b> leaves pendingNewline false, so </b> stays
     * on the same line.
     */
    @Override // XMLStreamWriter
    public final void writeEndElement() throws XMLStreamException {
        depth--;
        if (pendingNewline) {
            newLine();
        }
        super.writeEndElement();
        pendingNewline = true;
    }

    @Override // XMLStreamWriter
    public final void writeEmptyElement(String localName) throws XMLStreamException {
        newLine();
        super.writeEmptyElement(localName);
        pendingNewline = true;
    }

    private void newLine() throws XMLStreamException {
        super.writeCharacters("\n");
        for (int i = 0; i < depth; i++) {
            super.writeCharacters(indent);
        }

    }

    private final String indent = "  "; // two spaces
    private int depth = 0;
    private boolean pendingNewline = false;

}
