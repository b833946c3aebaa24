package us.galbevio.sdk.lib;

import java.util.HashMap;

/**
 * A map from long keys to objects.
 */
public final class LongObjectMap<V> extends HashMap<Long, V> {

    public LongObjectMap(int initialCapacity) {
        super(initialCapacity);
    }

    private static final long serialVersionUID = 0L;

}
