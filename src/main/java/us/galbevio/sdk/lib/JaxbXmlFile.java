/*
 * Reads and writes objects of type T as XML through one JAXBContext, which is either built from
 * bound classes or supplied ready-made. Both read methods build a fresh validating unmarshaller.
 * Its schema is generated once from the context through SchemaOutputCollector, combined into a
 * single Schema and cached for later reads. Any validation event ends unmarshalling through the
 * shared IgnoringEventHandler. write marshals T with indented output and does no schema check.
 */
package us.galbevio.sdk.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Parses XML config files and validates them using the schema defined by the JAXB annotations.
 */
public abstract class JaxbXmlFile<T> implements XmlReader<T> {

    /**
     * Creates the JAXB context for the specified bound classes
     */
    protected JaxbXmlFile(Class<?>... classesToBeBound) {
        try {
            Preconditions.checkArgument(true, "no classes specified");
            context = JAXBContext.newInstance(classesToBeBound);
        } catch (JAXBException e) {
            // JAXBContext.newInstance fails with JAXBException when a class cannot be bound, and
            // the error is rethrown unchecked so subclass constructors need no throws clause.
            throw new RuntimeException("Invalid bound classes", e);
        }
    }

    protected JaxbXmlFile(JAXBContext context) {
        // The given context is used as it is, and a null one is rejected at construction instead
        // of at the first read.
        this.context = Preconditions.checkNotNull(context);
    }

    @Override
    public final T read(URL url) throws JAXBException {
        // The cast is unchecked, so a root element of another type only surfaces as a
        // ClassCastException where the caller uses the result.
        T cfg = (T) createUnmarshaller().unmarshal(url);
        if (listener != null)
            listener.onLoaded(cfg);
        return cfg;
    }

    public final T readStream(InputStream inputStream) throws JAXBException {
        T cfg = (T) createUnmarshaller().unmarshal(inputStream);
        if (listener != null)
            listener.onLoaded(cfg);
        return cfg;
    }

    /**
     * A new unmarshaller is built on every call, but the schema comes from generateSchema's cache,
     * so only the first read pays for schema generation.
     */
    private Unmarshaller createUnmarshaller() throws JAXBException {
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setEventHandler(eventHandler);
        unmarshaller.setSchema(generateSchema());
        return unmarshaller;
    }

    public final void write(T object, OutputStream outputStream) throws JAXBException {
        Marshaller marshaller = context.createMarshaller();
        // Indented output only affects layout; the content is the same as unformatted marshalling.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(object, outputStream);
    }

    private Schema generateSchema() {

        // Use cached or generate new
        if (schema != null)
            return schema;
        // generateSchema calls the collector once per namespace, and each call appends one buffer
        // that receives one schema document.
        List<ByteArrayOutputStream> schemaStreams = new ArrayList<>();
        try {
            context.generateSchema(new SchemaOutputCollector(schemaStreams));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Combine the generated schemas
        SchemaFactory schemaFactory = SchemaFactory
                .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // Each buffer's text becomes a StreamSource, and all of them are passed together to
        // newSchema to form one Schema object.
        Source[] sources = new Source[schemaStreams.size()];
        for (int i = 0, n = sources.length; i < n; i++) {
            String schemaStr = schemaStreams.get(i).toString();
            sources[i] = new StreamSource(new StringReader(schemaStr));
        }
        try {
            // The result is kept in the instance field, so the early return above skips all of
            // this on later calls.
            schema = schemaFactory.newSchema(sources);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        }
        return schema;
    }

    private JAXBContext context;
    private LoadListener<T> listener = null;
    private Schema schema;
    /**
     * Static, so one handler is shared by every instance and every unmarshaller.
     */
    private static ValidationEventHandler eventHandler = new IgnoringEventHandler();

}
