/*
 * Reads XML with Jackson's XmlMapper, whose JaxbAnnotationModule makes it honour the same JAXB
 * annotations and adapters that the model classes declare. Every reader it creates shares this
 * factory's single mapper and target type.
 */
package us.galbevio.sdk.lib;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

public final class DirectParserFactory<T> implements ParserPool<T> {

    final Class<T> type;
    @lombok.Getter
    final ObjectMapper mapper;

    public DirectParserFactory(Class<T> type) {
        this.mapper = new XmlMapper()
                .registerModule(new JaxbAnnotationModule());
        this.type = type;
    }

    @Override
    public final XmlReader<T> createReader() {
        return new JacksonReader(this);
    }

}
