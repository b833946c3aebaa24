/*
 * Two-way text conversion contract; both directions may throw any exception.
 */
package us.galbevio.core.io.xml.util;

/**
 * Syntax for converting to / from string
 */
public
interface StringConverter<T> {

    T parse(String from) throws Exception;

    String format(T to) throws Exception;

}
