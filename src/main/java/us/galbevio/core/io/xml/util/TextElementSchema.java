/*
 * Maps an element holding only text onto one property of T, converting between the text and the
 * value with converter; the Lombok constructor takes elementName, getter, setter and converter in
 * that order.
 */
package us.galbevio.core.io.xml.util;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * A specialization of {@link ElementSchema} to handle facets like strings
 *
 * @param <T> source containing the value
 * @param <V> value type
 */
@AllArgsConstructor
public final class TextElementSchema<T, V> extends XmlNodeSchema<T> {

    @Override
    public final boolean matches(String startElementName) {
        return elementName.equalsIgnoreCase(startElementName);
    }

    @Override
    @SneakyThrows
    public final void read(T value, String startElementName, XMLStreamReader reader) throws XMLStreamException {
        // getElementText reads through the matching end tag and fails if child elements appear;
        // the tag name itself is not checked here.
        String text = reader.getElementText();
        V val = converter.parse(text);
        // A null parse result leaves the property unchanged.
        if (val != null)
            setter.accept(value, val);
    }

    @Override
    @SneakyThrows
    public final void write(T value, XMLStreamWriter writer) throws XMLStreamException {
        V parsed = getter.apply(value);
        if (parsed != null) {
            // Unlike ElementSchema, this writes the whole element here, including its end tag.
            writer.writeStartElement(elementName);
            writer.writeCharacters(converter.format(parsed));
            writer.writeEndElement();
        }
    }

    private String elementName;
    private Function<? super T, V> getter;
    private BiConsumer<? super T, V> setter;
    private StringConverter<V> converter;

}
