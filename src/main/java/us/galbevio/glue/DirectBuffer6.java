/*
 * Native address of a direct buffer, read from Buffer's address field.
 */
package us.galbevio.glue;

import java.nio.Buffer;

import us.galbevio.sdk.lib.UnsafeHolder;

public final class DirectBuffer6 {

    public static long getAddress(Buffer buffer) {
        // Heap buffers are refused here, before the raw read of the address field.
        if (!buffer.isDirect())
            throw new IllegalArgumentException("Buffer is not direct");
        return UnsafeHolder.UNSAFE.getLong(buffer, ADDRESS_OFFSET);
    }

    private static final long ADDRESS_OFFSET;

    static {
        try {
            // The offset is resolved once, at class load. If Buffer has no "address" field,
            // initialization fails, and later uses of the class throw NoClassDefFoundError.
            ADDRESS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DirectBuffer6() {
    }

}
