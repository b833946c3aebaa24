package us.galbevio.sdk.lib;

/**
 * An LruCache keyed by integer values.
 */
public final class IntCache<V> extends LruCache<Integer, V> {

    public IntCache() {
        super(100);
    }

    private static final long serialVersionUID = 0L;

}
