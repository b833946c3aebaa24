/*
 * Sleeps 1 ms at a time forever; it never returns, so it needs its own thread.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class TimerResolutionKeeper implements Runnable {
    @Override
    public final void run() {
        while (true) {
            Concurrency.sleepFor(1, TimeUnit.MILLISECONDS);
        }
    }
}
