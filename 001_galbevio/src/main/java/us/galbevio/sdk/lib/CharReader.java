/*
 * A source of characters read one at a time, failing with ReaderException.
 */
package us.galbevio.sdk.lib;

public interface CharReader {

    char readChar() throws ReaderException;

}
