package us.galbevio.sdk.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps long keys to int values; get answers the no-entry value -1 for a key it doesn't hold.
 */
public final class LongToIntMap {

    private static final long NO_ENTRY_KEY = -1L;
    private static final int NO_ENTRY_VALUE = -1;

    private final Map<Long, Integer> map = new HashMap<>();

    public LongToIntMap(byte unused) {
    }

    public int get(long key) {
        Integer value = map.get(key);
        return value == null ? NO_ENTRY_VALUE : value;
    }

    public void put(long key, int value) {
        map.put(key, value);
    }

    public long getNoEntryKey() {
        return NO_ENTRY_KEY;
    }

    public int getNoEntryValue() {
        return NO_ENTRY_VALUE;
    }

}
