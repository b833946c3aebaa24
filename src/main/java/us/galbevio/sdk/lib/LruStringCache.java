/*
 * A string cache keyed by CacheKey that evicts the least recently accessed entry, because the map
 * is built in access order.
 */
package us.galbevio.sdk.lib;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruStringCache extends LinkedHashMap<CacheKey, String>
{
    public LruStringCache() {
        super(64, 0.70f, true);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<CacheKey, String> eldest)
    {
        // Evicts once an insert brings the size to 716, so at most 715 entries remain.
        return size() >= MAX_CAPACITY;
    }

    private static final int MAX_CAPACITY = 716;
}
