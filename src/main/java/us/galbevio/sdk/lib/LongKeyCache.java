package us.galbevio.sdk.lib;

/**
 * An LruCache keyed by long values.
 */
public final class LongKeyCache<V> extends LruCache<Long, V> {

    public LongKeyCache(int maxSize) {
        super(maxSize);
    }

    private static final long serialVersionUID = 0L;

}
