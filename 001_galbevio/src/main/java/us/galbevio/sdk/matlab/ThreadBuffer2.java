/*
 * Gives each thread its own ArgBuffer, built by ArgBuffer.of(2) on first get().
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgBuffer;

final class ThreadBuffer2 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ArgBuffer.of(2);
    }
}
