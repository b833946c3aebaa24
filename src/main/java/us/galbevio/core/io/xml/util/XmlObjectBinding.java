/*
 * Maps one XML element to a Java object. Read creates the object from the supplier, applies each
 * attribute through its registered field, hands nested elements to child schemas until the closing
 * tag, then runs the onParsed listeners. Write goes the other way: it emits the attributes, then
 * the child nodes, then closes the element. Attributes, child schemas and listeners are registered
 * with the builder methods before any reading or writing, and their order sets both lookup
 * priority and output order. Required attributes are checked by reading them back through their
 * getters.
 */
package us.galbevio.core.io.xml.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import lombok.Getter;

/**
 * Represents an XML node that has attributes or child nodes of a corresponding Java class
 */
public final
class XmlObjectBinding<T> extends XmlBinding<T> {

    /**
     * Public bindings are always strict; the lenient flag can only be set through the private
     * constructor.
     */
    public XmlObjectBinding(String elementName,
                            Class<T> type,
                            Supplier<T> supplier) {
        this(elementName, type, supplier, false);
    }

    private XmlObjectBinding(String elementName, Class<T> type, Supplier<T> supplier, boolean lenient) {
        this.rootElementName = elementName;
        this.type = type;
        this.supplier = supplier;
        this.lenient = lenient;
    }

    /**
     * The reader must be on this element's START_ELEMENT, because the name and attribute calls
     * below read the current event; normally it returns having consumed this element's end tag.
     */
    @Override
    public final T read(XMLStreamReader reader) throws XMLStreamException {

        // Instantiate
        final T target = supplier.get();

        // Check node type
        final String elementName = reader.getLocalName();

        // Parse attributes
        {
            // The first field whose matchesName accepts the name wins, so a later duplicate
            // registration is never reached. Once all attributes are applied, required ones are
            // checked before any child element is read, so a required value can only come from an
            // attribute or from the supplier's initial state.
            for (int i = 0; i < reader.getAttributeCount(); i++) {
                final String attributeName = reader.getAttributeLocalName(i);
                final String attributeValue = reader.getAttributeValue(i);

                // Find matching attribute
                final XmlField attribute = attributes.stream()
                        .filter(a -> a.matchesName(attributeName))
                        .findFirst().orElse(null);
                // A strict binding fails on an attribute that has no field; a lenient one skips
                // it, and converter errors are rethrown with the attribute name, value and
                // location.
                if (attribute == null) {
                    if (!lenient)
                        throw newException(reader.getLocation(),
                                "Unknown attribute for <%s>: \"%s\"", reader.getLocalName(), attributeName);
                    else continue;
                }

                try {

                    // Read attribute value
                    attribute.setter.accept(target, attribute.schema.parse(attributeValue));

                } catch (Exception e) {
                    throw new XMLStreamException(String.format("Failed to parse attribute \"%s\"=\"%s\": %s",
                            attributeName, attributeValue, e.getMessage()), reader.getLocation(), e);
                }
            }

            // Check required attributes
            checkRequired(reader.getLocation(), target);

        }

        // Parse child elements
        while (reader.hasNext()) {
            // Text and other events between children are passed over. The first END_ELEMENT seen
            // counts as this element's own closing tag, so a child schema's read must consume its
            // whole subtree, end tag included.
            int event = reader.next();

            if (event == XMLStreamConstants.START_ELEMENT) {

                // Get node type
                final String nodeName = reader.getLocalName();

                // Parse child node using its schema
                final XmlNodeSchema<T> schema = children.stream()
                        .filter(c -> c.matches(nodeName))
                        .findFirst().orElse(null);
                // Schemas are tried in registration order; a tag no schema matches throws unless
                // the binding is lenient.
                if (schema != null) {
                    schema.read(target, nodeName, reader);
                } else {
                    if (!lenient)
                        throw newException(reader.getLocation(), "Encountered unknown nested element inside <%s>: <%s>", elementName, nodeName);
                }

            } else if (event == XMLStreamConstants.END_ELEMENT) {

                // Notify listeners, then stop at closing tag
                if (listeners != null) {
                    // Listeners run once each, in the order added, after every child has been
                    // applied; if the stream ends before this closing tag they never run.
                    for (Consumer<T> listener : listeners)
                        listener.accept(target);
                }
                break;

            }
        }

        return target;
    }

    /**
     * Creates a binding for a subtype that shares the attributes, child elements and listeners of this binding
     */
    @SuppressWarnings("unchecked")
    public <Child extends T> XmlObjectBinding<Child> narrow(String name, Class<Child> type, Supplier<Child> supp) {
        // The narrowed binding is strict and copies the current attribute, child and listener
        // lists, so anything registered here afterwards doesn't reach it. The unchecked casts hold
        // because each field, schema and listener only needs a T, and Child extends T.
        XmlObjectBinding<Child> narrowed = new XmlObjectBinding<>(name, type, supp);
        for (XmlField<T, ?> attr : attributes)
            narrowed.attributes.add((XmlField<Child, ?>) attr);
        for (XmlNodeSchema<T> child : children)
            narrowed.children.add((XmlNodeSchema<Child>) child);
        if (listeners != null) {
            for (Consumer<T> listener : listeners)
                narrowed.onParsed((Consumer<Child>) listener);
        }
        return narrowed;
    }

    /*
     Builder methods
     */

    public XmlObjectBinding<T> onParsed(Consumer<T> listener) {
        // The list is created on first use; read and narrow treat null as having no listeners.
        if (listeners == null) {
            listeners = new ArrayList<>(4);
        }
        listeners.add(listener);
        return this;
    }

    /**
     * Read sets this field only when the attribute is present, and write leaves it out when its
     * text is null.
     */
    public <Sup, Val> XmlObjectBinding optionalAttribute(
            String name,
            Function<? super T, Val> getVal,
            BiConsumer<? super T, Val> setVal,
            Converter<Sup, Val> conv) {
        attributes.add(new XmlField<>(name, getVal, setVal, conv, false));
        return this;
    }

    /**
     * Same as optionalAttribute, but read and write fail when the getter returns null for this
     * field.
     */
    public <Sup, Val> XmlObjectBinding requiredAttribute(
            String name,
            Function<? super T, Val> getVal,
            BiConsumer<? super T, Val> setVal,
            Converter<Sup, Val> conv) {
        attributes.add(new XmlField<>(name, getVal, setVal, conv, true));
        return this;
    }

    /**
     * Swaps in a required copy instead of changing the field itself, so a binding made by narrow
     * that holds the same field object keeps its own flag; an unknown name throws
     * IllegalArgumentException.
     */
    public XmlObjectBinding<T> markRequired(String name) {
        for (int i = 0; i < attributes.size(); i++) {
            XmlField attribute = attributes.get(i);
            if (attribute.matchesName(name)) {
                attributes.set(i, new XmlField<>(attribute.name, attribute.getter, attribute.setter, attribute.schema, true));
                return this;
            }
        }
        throw new IllegalArgumentException("Unknown attribute: " + name);
    }

    /**
     * Child schemas are appended: on read the first registered schema matching a tag wins, and on
     * write children are emitted in registration order.
     */
    public <Sup, Val> XmlObjectBinding<T> element(
            String tag,
            Function<T, Val> getVal,
            BiConsumer<T, Val> setVal,
            Converter<Sup, Val> conv) {
        children.add(new TextElementSchema<>(tag, getVal, setVal, conv));
        return this;
    }

    public <V> XmlObjectBinding<T> childObject(
            String tag,
            Function<? super T, V> getVal,
            BiConsumer<? super T, V> setVal,
            XmlObjectBinding<V> subSchema) {
        children.add(new ElementSchema<>(tag, getVal, setVal, subSchema));
        return this;
    }

    public <V> XmlObjectBinding<T> childList(
            String elementTag,
            Function<T, List<V>> getter,
            XmlObjectBinding<V> subSchema) {
        children.add(new ListElementSchema<>(elementTag, getter, subSchema));
        return this;
    }

    /**
     * A choice entry takes no tag of its own; the candidate bindings go to ChoiceListSchema along
     * with the list getter.
     */
    public <V> XmlObjectBinding<T> choice(Function<T, List<? super V>> getter, List<XmlObjectBinding<? extends V>> choices) {
        children.add(new ChoiceListSchema<>(getter, choices));
        return this;
    }

    /**
     * A null getter result counts as missing whatever the converter; loc is null on the write
     * path, which gives a message without a location.
     */
    private void checkRequired(Location loc, T target) throws XMLStreamException {
        for (XmlField attribute : attributes) {
            if (attribute.required) {
                Object val = attribute.getter.apply(target);
                if (val == null) {
                    throw newException(loc, "<%s> missing required attribute: \"%s\"", rootElementName, attribute.name);
                }
            }
        }
    }

    /**
     * Writes if type matches.
     */
    public boolean writeIfInstance(Object object, XMLStreamWriter writer) throws XMLStreamException {
        // The class must match exactly, not by instanceof, so a subtype object is refused and can
        // be offered to the binding narrow made for it. On a match this opens the element, because
        // write expects its start tag already written and closes it itself.
        if (object != null && object.getClass() == type) {
            writer.writeStartElement(rootElementName);
            write(type.cast(object), writer);
            return true;
        }
        return false;
    }

    @Override
    public final void write(T object, XMLStreamWriter writer) throws XMLStreamException {

        // Check required
        checkRequired(null, object);

        // Write attributes
        for (XmlField<T, ?> attr : attributes) {
            // Attributes must go out before any child, since a stream writer only accepts
            // attributes right after the start tag; a null text is left out for optional fields.
            String value = attr.toText(object);
            if (value != null) writer.writeAttribute(attr.name, value);
            else if (attr.required)
                throw throwException("Schema <%s> missing required attribute: \"%s\"", rootElementName, attr.name);
        }

        // Write child nodes
        for (XmlNodeSchema<T> child : children) {
            child.write(object, writer);
        }

        writer.writeEndElement();
    }

    /**
     * Lombok generates getRootElementName from this field, fulfilling the abstract method of
     * XmlBinding; it is also the tag writeIfInstance writes and the name in required-attribute
     * errors.
     */
    @Getter
    private final String rootElementName;
    /**
     * Used only for the exact-class test and cast in writeIfInstance.
     */
    private final Class<T> type;
    /**
     * Called once per element read, so each element gets a fresh object.
     */
    private final Supplier<T> supplier;
    private final boolean lenient;

    private List<Consumer<T>> listeners = null;
    private final List<XmlField<T, ?>> attributes = new ArrayList<>();
    private final List<XmlNodeSchema<T>> children = new ArrayList<>();
}
