/*
 * Gives each thread its own LruCache from packed key to LongId.
 */
package us.galbevio.sdk.lib;

final class DeviceIdCacheLocal extends ThreadLocal<LruCache<Long,LongId>> {

    @Override
    protected LruCache<Long, LongId> initialValue() {
        return new LruCache<>(100);
    }

}
