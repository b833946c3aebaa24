package us.galbevio.sdk.lib;

/**
 * An LruCache keyed by integer values.
 */
public final class IntLruCache<V> extends LruCache<Integer, V> {

    public IntLruCache(byte unused) {
        super(100);
    }

    private static final long serialVersionUID = 0L;

}
