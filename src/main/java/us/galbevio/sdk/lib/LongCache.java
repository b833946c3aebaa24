package us.galbevio.sdk.lib;

/**
 * An LruCache keyed by long values.
 */
public final class LongCache<V> extends LruCache<Long, V> {

    public LongCache(int maxSize) {
        super(maxSize);
    }

    private static final long serialVersionUID = 0L;

}
