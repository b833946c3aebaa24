/*
 * Builds one JAXBContext for the target type plus any extra bound classes, and passes that context
 * to each reader it creates. A binding error during construction is rethrown as a
 * RuntimeException, so a constructed factory always holds a context.
 */
package us.galbevio.sdk.lib;

import com.google.common.collect.ObjectArrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public final class PooledParserFactory<T> implements ParserPool<T> {

    private final JAXBContext context;

    public PooledParserFactory(Class<T> type, Class<?>... extraTypes) {
        try {
            this.context = JAXBContext.newInstance(ObjectArrays.<Class<?>>concat(type, extraTypes));
        } catch (JAXBException e) {
            throw new RuntimeException("Invalid bound classes", e);
        }
    }

    @Override
    public final XmlReader<T> createReader() {
        return new JaxbReader(context);
    }

}
