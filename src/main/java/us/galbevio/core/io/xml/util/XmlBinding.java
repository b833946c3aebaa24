/*
 * Base for bindings that load a whole XML document into one root object and save one back to a
 * file. The read entry points open a stream, scan for the single root element and check its name
 * against getRootElementName. They then hand the positioned reader to the subclass read. Writing
 * opens the root tag and lets the subclass write fill it and close it. Reader and writer factories
 * are static, created on first use and shared by every binding.
 */
package us.galbevio.core.io.xml.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.fasterxml.aalto.stax.InputFactoryImpl;
import com.fasterxml.aalto.stax.OutputFactoryImpl;

/**
 * Represents a full, or root, XML file for a corresponding Java class. Top level class.
 */
public abstract
class XmlBinding<T> {

    /**
     * Reads an entire xml file using a single shared factory.
     */
    public final T read(URL xmlFilePath) throws IOException, XMLStreamException {
        // The stream is closed here because closing the parser in readStream doesn't close its
        // input.
        try (InputStream in = xmlFilePath.openStream()){
            return readStream(in);
        }
    }

    /**
     * Reads an entire xml file using a single shared factory.
     */
    public final T read(File xmlFilePath) throws IOException, XMLStreamException {
        try (InputStream in = new BufferedInputStream(Files.newInputStream(xmlFilePath.toPath()))){
            return readStream(in);
        }
    }

    /**
     * Reads an entire xml file using a single shared factory.
     */
    private T readStream(InputStream in) throws XMLStreamException {

        // Lazily create the shared reader factory
        if (readerFactory == null) {
            // The factory is fully configured before it goes into the static field, so later calls
            // reuse it as is.
            InputFactoryImpl fac = new InputFactoryImpl();
            fac.setProperty(XMLInputFactory.IS_COALESCING, true);
            fac.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, false);
            fac.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            readerFactory = fac;
        }


        final XMLStreamReader parser = readerFactory.createXMLStreamReader(in);
        try {

            T root = null;
            while (parser.hasNext()) {
                int event = parser.next();

                if (event == XMLStreamConstants.START_ELEMENT) {

                    // Check that the element is the expected root element
                    final String rootElementName = parser.getLocalName();
                    // Names compare ignoring case, so <Robot> satisfies an expected "robot"; this
                    // check comes first, so a second root with another name reports a mismatch
                    // rather than a duplicate.
                    if (!rootElementName.equalsIgnoreCase(getRootElementName()))
                        throw newException(parser.getLocation(),
                                "Expected root element <%s> but found <%s>", getRootElementName(), rootElementName);

                    if (root != null)
                        throw newException(parser.getLocation(),
                                "Duplicate root element found");

                    // The subclass read consumes the root's subtree; scanning then continues to
                    // the end so a second root is caught.
                    root = read(parser);

                }
            }

            // A document with no element at all ends in an exception rather than a null result.
            if (root != null) return root;
            throw new XMLStreamException("No root element found");

        } finally {
            parser.close();
        }
    }

    /**
     * Writes a full XML file. Output streams are buffered.
     */
    public final void write(T object, File xmlFilePath) throws IOException, XMLStreamException {
        try (OutputStream out = new BufferedOutputStream(Files.newOutputStream(xmlFilePath.toPath()))){
            if (writerFactory == null) writerFactory = new OutputFactoryImpl();

            XMLStreamWriter writer = writerFactory.createXMLStreamWriter(out, "UTF-8");
            XMLStreamWriter indentingWriter = new IndentingXmlStreamWriter(writer);

            try {
                indentingWriter.writeStartDocument("UTF-8", "1.0");
                {
                    // Only the start tag is opened here; the subclass write must emit attributes,
                    // content and the matching end tag.
                    indentingWriter.writeStartElement(getRootElementName());
                    XmlBinding.this.write(object, indentingWriter);
                }
                indentingWriter.writeEndDocument();
                // Flushing before the close in the finally block pushes buffered output into the
                // file stream, which the try-with-resources closes afterwards.
                indentingWriter.flush();
            } finally {
                writer.close();
            }

        }
    }

    /**
     * @return top level element tag
     */
    public abstract String getRootElementName();

    public abstract T read(final XMLStreamReader parser) throws XMLStreamException;

    public abstract void write(final T object, final XMLStreamWriter writer) throws XMLStreamException;

    /**
     * Returns rather than throws, so callers write throw newException(...); loc may be null, as on
     * write paths that have no reader location.
     */
    public static XMLStreamException newException(Location loc, String format, Object... args) {
        return loc == null ? new XMLStreamException(String.format(format, args))
                : new XMLStreamException(String.format(format, args), loc);
    }

    /**
     * Always throws; the declared return type only lets call sites write throw throwException(...)
     * so the compiler sees the branch end.
     */
    public static XMLStreamException throwException(String format, Object... args) throws XMLStreamException {
        throw new XMLStreamException(String.format(format, args));
    }

    /**
     * Static, so every binding shares one of each factory once the first read or write has created
     * it.
     */
    private static InputFactoryImpl readerFactory;
    private static OutputFactoryImpl writerFactory;

}
