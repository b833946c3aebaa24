/*
 * Common contract for the Jackson-backed and JAXB-backed readers: turn the XML at a URL into an
 * instance of T.
 */
package us.galbevio.sdk.lib;

import java.net.URL;

public interface XmlReader<T> {

    /**
     * Reads an url of type T
     *
     * @param url location of the XML file
     * @return XML data mapped to specified format
     * @throws Exception if reading fails
     */
    T read(URL url) throws Exception;

}
