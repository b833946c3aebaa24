/*
 * Gives each thread its own LruCache from packed key to Endpoint, created on first use with the
 * argument 100.
 */
package us.galbevio.sdk.lib;

final class EndpointCacheLocal extends ThreadLocal<LruCache<Long,Endpoint>> {
    @Override
    protected LruCache<Long, Endpoint> initialValue() {
        return new LruCache<Long,Endpoint>(100);
    }
}
