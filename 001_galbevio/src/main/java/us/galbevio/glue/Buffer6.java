package us.galbevio.glue;

import java.nio.Buffer;

/**
 * Calls the position methods through Buffer, whose return types are the same on every Java
 * version (ByteBuffer overrides them with covariant ones from Java 9 on).
 */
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

}
