/*
 * Gives each thread its own LruCache from raw MAC value to MacAddress.
 */
package us.galbevio.sdk.lib;

final class MacAddressCacheLocal extends ThreadLocal<LruCache<Long,MacAddress>> {
    @Override
    protected LruCache<Long,MacAddress> initialValue() {
        return new LruCache<>(100);
    }
}
