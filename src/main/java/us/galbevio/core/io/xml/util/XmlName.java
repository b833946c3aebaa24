package us.galbevio.core.io.xml.util;

/**
 * Marker interface for values that have a name in an XML file.
 */
public interface XmlName {
}
