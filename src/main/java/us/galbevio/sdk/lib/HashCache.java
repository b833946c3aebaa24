package us.galbevio.sdk.lib;

/**
 * An LruCache keyed by long values.
 */
public final class HashCache<V> extends LruCache<Long, V> {

    public HashCache(int maxSize) {
        super(maxSize);
    }

    private static final long serialVersionUID = 0L;

}
