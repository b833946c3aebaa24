/*
 * Reads a URL straight into the factory's target type with the factory's shared mapper, and any
 * exception from Jackson propagates unchanged.
 */
package us.galbevio.sdk.lib;

import java.net.URL;

final class JacksonReader implements XmlReader {

    private DirectParserFactory factory;

    JacksonReader(DirectParserFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object read(URL url) throws Exception {
        return factory.mapper.readValue(url, factory.type);
    }

}
