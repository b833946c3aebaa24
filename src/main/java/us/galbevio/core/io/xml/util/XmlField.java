/*
 * Binds one named value of a T to text: the getter and schema produce the string form, and the
 * setter is held for the reading side.
 */
package us.galbevio.core.io.xml.util;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;

import lombok.SneakyThrows;

/**
 * Specifies a field and its associated schema
 *
 * @param <T> source containing the value
 * @param <V> value type
 */
final class XmlField<T, V> {

    XmlField(String name, Function<? super T, V> getter, BiConsumer<? super T, V> setter, StringConverter<V> schema, boolean required) {
        this.name = name;
        this.getter = getter;
        this.setter = setter;
        this.schema = schema;
        this.required = required;
    }

    /**
     * Name matching ignores case, so "Name" and "NAME" both match.
     */
    public final boolean matchesName(String nameToMatch) {
        return name.equalsIgnoreCase(nameToMatch);
    }

    @SneakyThrows
    final String toText(T content) throws XMLStreamException {
        V value = getter.apply(content);
        if (value == null) return null;
        return schema.format(value);
    }

    final String name;
    final Function<? super T, V> getter;
    final BiConsumer<? super T, V> setter;
    final StringConverter<V> schema;
    final boolean required;

}
