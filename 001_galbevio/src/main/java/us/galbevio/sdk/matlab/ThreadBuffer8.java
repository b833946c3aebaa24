/*
 * Gives each thread its own ArgBuffer, built by ArgBuffer.of(8) on first get().
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgBuffer;

final class ThreadBuffer8 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ArgBuffer.of(8);
    }
}
