/*
 * Key of StringCache's LruStringCache: the first length characters of data, compared by content.
 * The hash is worked out once; a copy of a key takes the original's hash along.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

final class CacheKey {

    final char[] data;
    final int length;
    final int hash;

    CacheKey(char[] data, int length) {
        this(data, length, hashOf(data, length));
    }

    CacheKey(char[] data, int length, int hash) {
        this.data = data;
        this.length = length;
        this.hash = hash;
    }

    private static int hashOf(char[] data, int length) {
        int h = 1;
        for (int i = 0; i < length; i++)
            h = 31 * h + data[i];
        return h;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey))
            return false;
        CacheKey other = (CacheKey) o;
        return length == other.length && Arrays.equals(data, 0, length, other.data, 0, length);
    }

}
