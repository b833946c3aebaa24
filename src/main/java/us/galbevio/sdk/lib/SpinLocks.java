/*
 * Uses an AtomicBoolean as a lock that is not reentrant, where true means held. lock busy-waits
 * with backoff until its compare-and-set succeeds. unlock clears the flag, and in debug mode also
 * checks that the lock was held.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SpinLocks {

    /**
     * The first 8 failed tries spin 1, 2, 4 and so on up to 128 times, 255 hints in all. The next
     * 8 tries yield. After that, each retry calls sleep(0). Interrupts do not end the wait, so the
     * method only returns once the lock is held, with the interrupt status restored.
     */
    public static void lock(final AtomicBoolean lock) {
        // Spin, then yield, then sleep until the lock is acquired
        int i = 0;
        boolean interrupted = false;
        while (!tryLock(lock)) {
            if (i < 8) {
                for (int j = 0; j < (1 << Math.min(i, 8)); j++)
                    Thread.onSpinWait();
                i++;
            } else if (i < 16) {
                Thread.yield();
                i++;
            } else {
                i++;
                try {
                    Thread.sleep(0);
                } catch (InterruptedException ignore) {
                    interrupted = true;
                }
            }
        }
        if (interrupted)
            Thread.currentThread().interrupt();
    }

    public static void unlock(final AtomicBoolean lock) {
        // Outside debug mode, the flag is cleared unconditionally, so releasing a lock that isn't
        // held goes unnoticed.
        if (!Debug.isDebug()) {
            lock.set(false);
            return;
        }

        Preconditions2.checkState(lock.compareAndSet(true, false), "Lock release failed. Was it acquired first?");
    }

    private static boolean tryLock(final AtomicBoolean lock) {
        // The plain read first lets contending threads wait on a read and try the compare-and-set
        // only when the lock looks free.
        return (!lock.get() && lock.compareAndSet(false, true));
    }

    public static AtomicBoolean createLock() {
        return new AtomicBoolean(false);
    }

}
