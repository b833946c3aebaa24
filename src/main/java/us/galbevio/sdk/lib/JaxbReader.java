/*
 * Reader backed by JaxbXmlFile, bound to PooledParserFactory's context.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.JAXBContext;

final class JaxbReader extends JaxbXmlFile {

    JaxbReader(JAXBContext context) {
        super(context);
    }

}
