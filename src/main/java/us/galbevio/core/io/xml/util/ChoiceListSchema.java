/*
 * Maps a run of child elements of different kinds onto one List in T, picking a child binding by
 * tag name when reading and by item type when writing. The schemas list is searched in order both
 * times, so its order settles overlaps: the first binding whose root name matches, or whose
 * writeIfInstance accepts an item, wins. This class has no tag name of its own and writes no tags
 * itself.
 */
package us.galbevio.core.io.xml.util;

import java.util.List;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import us.galbevio.sdk.lib.Adapters;

/**
 * Works much like a ListElementSchema, but can handle children of different types.
 * Therefore, the list will be parameterized by a common base class
 */
public final class ChoiceListSchema<T, C> extends XmlNodeSchema<T> {

    public ChoiceListSchema(Function<T, List<? super C>> getter, List<XmlObjectBinding<? extends C>> childSchemas) {
        this.getter = getter;
        this.schemas = childSchemas;
        // An empty schema list, or one holding null, is rejected at construction rather than on
        // the first read or write.
        Adapters.checkArgument(!schemas.isEmpty(), "Must contain at least one schema");
        Adapters.checkArgument(!schemas.contains(null), "Found null schema. Check initialization order");
    }

    private XmlObjectBinding<? extends C> findSchema(String startElementName) {
        for (XmlObjectBinding<? extends C> schema : schemas) {
            // Root names are compared ignoring case, and each lookup scans the list from the
            // start.
            if (schema.getRootElementName().equalsIgnoreCase(startElementName))
                return schema;
        }
        return null;
    }

    @Override
    public final boolean matches(String startElementName) {
        return findSchema(startElementName) != null;
    }

    @Override
    public final void read(T value, String startElementName, XMLStreamReader reader) throws XMLStreamException {
        XmlObjectBinding<? extends C> schema = findSchema(startElementName);
        if (schema == null)
            throw XmlBinding.newException(reader.getLocation(), "No schema found for <%s>", startElementName);
        C child = schema.read(reader);
        // A null result from the child binding is an error rather than a skipped item, so reading
        // never adds null to the list.
        if (child == null)
            throw XmlBinding.newException(reader.getLocation(), "Failed to parse element <%s>", startElementName);
        List<? super C> list = Adapters.requireNonNull(getter.apply(value), "target list is null");
        list.add(child);
    }

    @Override
    public final void write(T value, XMLStreamWriter writer) throws XMLStreamException {
        List<? super C> list = getter.apply(value);
        if (list == null) return;
        if (list.isEmpty()) return;
        for (Object o : list) {
            // An item that no binding accepts stops the write with an exception, after the items
            // before it have already been written.
            if (!findSchema(writer, o))
                throw XmlBinding.throwException("Failed to find schema for element: %s", o.getClass());
        }
    }

    // Writes the element with the first schema that accepts it
    private boolean findSchema(XMLStreamWriter writer, Object o) throws XMLStreamException {
        for (XmlObjectBinding<? extends C> schema : schemas)
            if (schema.writeIfInstance(o, writer)) return true;
        return false;
    }

    private Function<T, List<? super C>> getter;
    private List<XmlObjectBinding<? extends C>> schemas;

}
