/*
 * Buffer position calls made through the Buffer base type, so code compiled on a newer JDK still
 * links against the Java 8 signatures.
 */
package us.galbevio.glue;

import java.nio.Buffer;

public final class Buffer6 {

    public static void clear(Buffer buffer) {
        buffer.clear();
    }

    public static void flip(Buffer buffer) {
        buffer.flip();
    }

    public static void rewind(Buffer buffer) {
        buffer.rewind();
    }

    public static void setLimit(Buffer buffer, int limit) {
        buffer.limit(limit);
    }

    public static void setPosition(Buffer buffer, int position) {
        buffer.position(position);
    }

    private Buffer6() {
    }

}
