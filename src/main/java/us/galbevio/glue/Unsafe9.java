/*
 * Frees the native memory of a direct buffer without waiting for garbage collection.
 */
package us.galbevio.glue;

import java.nio.ByteBuffer;

import us.galbevio.sdk.lib.UnsafeHolder;

public final class Unsafe9 {

    public static void invokeCleaner(ByteBuffer buffer) {
        UnsafeHolder.UNSAFE.invokeCleaner(buffer);
    }

    private Unsafe9() {
    }

}
