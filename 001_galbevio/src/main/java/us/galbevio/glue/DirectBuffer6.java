package us.galbevio.glue;

import java.nio.Buffer;

import us.galbevio.sdk.lib.UnsafeHolder;

/**
 * Reads the native address of a direct buffer.
 */
public final class DirectBuffer6 {

    private static final long ADDRESS_OFFSET;

    static {
        try {
            ADDRESS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static long getAddress(Buffer buffer) {
        return UnsafeHolder.UNSAFE.getLong(buffer, ADDRESS_OFFSET);
    }

}
