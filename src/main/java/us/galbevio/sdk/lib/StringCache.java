/*
 * Turns character buffers into interned strings, keeping recent results in an LruStringCache
 * created on the first call. A hit returns the stored string; a miss copies the characters,
 * interns the string and stores it under a key over the copy.
 */
package us.galbevio.sdk.lib;

public final class StringCache {

    private LruStringCache cache = null;

    public final synchronized String intern2(final char[] data, final int length) {
        // The lookup key wraps the caller's array directly, so a hit copies no characters.
        final CacheKey cacheKey = new CacheKey(data, length);
        if (cache != null) {
            final String result;
            if ((result = cache.get(cacheKey)) != null) {
                return result;
            }
        } else {
            cache = new LruStringCache();
        }
        // store a key over a private copy so later changes to the caller's buffer don't affect it
        final CacheKey key = cacheKey;
        final char[] copy = new char[key.length];
        System.arraycopy(key.data, 0, copy, 0, key.length);
        // Passes the lookup key's hash along so the stored key hashes like the lookup key.
        final CacheKey copyKey = new CacheKey(copy, key.length, key.hash);
        final String value = new String(data, 0, length).intern();
        cache.put(copyKey, value);
        return value;
    }
}
