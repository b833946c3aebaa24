/*
 * A source of characters read one at a time, failing with ReaderException.
 */
package us.galbevio.sdk.lib;

import org.yaml.snakeyaml.reader.ReaderException;

public interface CharReader {

    char readChar() throws ReaderException;

}
