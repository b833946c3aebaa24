/*
 * Supplies readers for one bound type. useJackson is true only when the system property
 * hebi.xml.use_jackson equals "true", and it is read once when the interface initializes.
 */
package us.galbevio.sdk.lib;

public interface ParserPool<T> {

    final static boolean useJackson = Boolean.getBoolean("hebi.xml.use_jackson");

    XmlReader<T> createReader();

}
