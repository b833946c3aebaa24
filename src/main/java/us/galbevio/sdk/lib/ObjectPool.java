/*
 * Pool of PoolEntry objects. take hands the caller's previous entry back, when there is one, and
 * gives out a free entry, making a new one when none is free. The free list starts with room for
 * initialSize entries and grows by growthFactor; at most maxSize entries are ever made, and take
 * fails when all of them are out.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

final class ObjectPool {

    ObjectPool(int initialSize, long maxSize, int growthFactor) {
        this.free = new PoolEntry[initialSize];
        this.maxSize = maxSize;
        this.growthFactor = growthFactor;
    }

    PoolEntry take(PoolEntry previous) {
        if (previous != null) {
            if (freeCount == free.length) {
                free = Arrays.copyOf(free, (int) Math.min(maxSize, (long) free.length * growthFactor));
            }
            free[freeCount++] = previous;
        }
        if (freeCount > 0) {
            PoolEntry entry = free[--freeCount];
            free[freeCount] = null;
            return entry;
        }
        if (created == maxSize) {
            throw new IllegalStateException("All " + maxSize + " pool entries are in use");
        }
        created++;
        return new PoolEntry();
    }

    private PoolEntry[] free;
    private int freeCount;
    private long created;
    private final long maxSize;
    private final int growthFactor;

}
