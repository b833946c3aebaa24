/*
 * Per-thread HashCache supplier; each thread's first get builds one with 1009.
 */
package us.galbevio.sdk.lib;

final class StringCacheLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return new HashCache<>(1009);
    }
}
