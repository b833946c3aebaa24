/*
 * Wraps a long as an identifier. Equality, hashing and ordering use the long, and toString returns
 * lower-case hex computed once at construction.
 */
package us.galbevio.sdk.lib;

import com.google.common.primitives.Longs;

public final class LongId implements Comparable<LongId> {

    public static LongId of(long value) {
        return new LongId(value);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LongId)) return false;

        final LongId longId = (LongId) other;
        return value == longId.value;
    }

    @Override
    public int hashCode() {
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return hex;
    }

    private LongId(final long value) {
        this.value = value;
        // Long.toHexString treats the value as unsigned, so 255 prints as "ff" and -1 as
        // "ffffffffffffffff".
        hex = Long.toHexString(value);
    }

    private final long value;
    private final String hex;

    @Override
    public int compareTo(final LongId o) {
        return Longs.compare(this.value, o.value);
    }
}
