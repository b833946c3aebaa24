package us.galbevio.glue;

import java.nio.ByteBuffer;

import us.galbevio.sdk.lib.UnsafeHolder;

/**
 * Unsafe methods that came with Java 9.
 */
public final class Unsafe9 {

    /**
     * Frees the memory of a direct buffer now instead of when it is collected.
     */
    public static void invokeCleaner(ByteBuffer buffer) {
        UnsafeHolder.UNSAFE.invokeCleaner(buffer);
    }

}
