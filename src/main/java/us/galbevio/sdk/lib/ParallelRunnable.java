/*
 * Adapter that lets a range job run as a plain Runnable: when run, it passes its stored bounds and
 * IntConsumer to ParallelRange.execute, on whatever thread executes it.
 */
package us.galbevio.sdk.lib;

import java.util.function.IntConsumer;

//
// Internal tasks for range execution
//

final class ParallelRunnable implements Runnable {

    public ParallelRunnable(int start, int end, final IntConsumer consumer) {
        this.start = start;
        this.end = end;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        ParallelRange.execute(start, end, consumer);
    }

    private final int start;
    private final int end;
    private final IntConsumer consumer;
}
