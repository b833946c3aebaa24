/*
 * Reports the encoded size for a key and writes that key's content to a Sink.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public interface NameLookup {

    int sizeOf(String key);

    void write(String key, boolean nonCompressedTag, Sink out) throws IOException;

}
