/*
 * Maps a single child element onto one property of T. read checks the tag name and stores the
 * value parsed by schema through the setter. write emits the element only when the getter returns
 * non-null.
 */
package us.galbevio.core.io.xml.util;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import us.galbevio.sdk.lib.Adapters;

/**
 * One XML element (start tag, value, end tag) with a specified schema
 */
public final class ElementSchema<T, V> extends XmlNodeSchema<T> {

    public ElementSchema(String elementName, Function<? super T, V> getter, BiConsumer<? super T, V> setter, XmlObjectBinding<V> schema) {
        this.elementName = elementName;
        this.getter = getter;
        this.setter = setter;
        this.schema = Adapters.requireNonNull(schema, "Found null schema. Check initialization order");
    }

    @Override
    public final boolean matches(String startElementName) {
        return elementName.equalsIgnoreCase(startElementName);
    }

    @Override
    public final void read(T value, String startElementName, XMLStreamReader reader) throws XMLStreamException {
        // Repeats the name test, so a call made without matches still fails with the reader's
        // location instead of reading the wrong element.
        if (!matches(startElementName)) {
            throw XmlBinding.newException(reader.getLocation(), "Expected <%s>, but found <%s>", elementName, startElementName);
        }
        V parsed = schema.read(reader);
        // The parsed value is stored even when it is null, overwriting any earlier value.
        setter.accept(value, parsed);
    }

    @Override
    public final void write(T value, XMLStreamWriter writer) throws XMLStreamException {
        V parsed = getter.apply(value);
        if (parsed != null) {
            // Only the start tag is written here; the content and closing are left to
            // schema.write.
            writer.writeStartElement(elementName);
            schema.write(parsed, writer);
        }
    }

    private String elementName;
    private Function<? super T, V> getter;
    private BiConsumer<? super T, V> setter;
    private XmlObjectBinding<V> schema;

}
