/*
 * Maps repeated child elements with one tag name onto a List held by T, reading one item per
 * matching element and writing one element per non-null item through itemSchema.
 */
package us.galbevio.core.io.xml.util;

import java.util.List;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import us.galbevio.sdk.lib.Adapters;

/**
 * Simple list of objects
 */
public final class ListElementSchema<T, V> extends XmlNodeSchema<T> {

    public ListElementSchema(String elementName, Function<? super T, List<V>> getter, XmlObjectBinding<V> schema) {
        this.elementName = elementName;
        this.getter = getter;
        // The null check runs at construction, so a binding referenced before it is assigned fails
        // here rather than during reading.
        this.itemSchema = Adapters.requireNonNull(schema, "Found null schema. Check initialization order");
    }

    @Override
    public final boolean matches(String startElementName) {
        return elementName.equalsIgnoreCase(startElementName);
    }

    @Override
    public final void read(T value, String startElementName, XMLStreamReader reader) throws XMLStreamException {
        // The tag name is not checked here, so callers test matches first; the list must already
        // exist, because it is never created here.
        List<V> list = Adapters.requireNonNull(getter.apply(value), "target list is null");
        list.add(itemSchema.read(reader));
    }

    @Override
    public final void write(T value, XMLStreamWriter writer) throws XMLStreamException {
        List<V> list = getter.apply(value);
        if (list == null) return;
        if (list.isEmpty()) return;
        for (V item : list) {
            if (item != null) {
                // Only the start tag is written here; the rest of the element, including any end
                // tag, is left to itemSchema.write.
                writer.writeStartElement(elementName);
                itemSchema.write(item, writer);
            }
        }
    }

    private String elementName;
    private Function<? super T, List<V>> getter;
    private XmlObjectBinding<V> itemSchema;

}
