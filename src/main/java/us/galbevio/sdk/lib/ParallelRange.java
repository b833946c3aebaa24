/*
 * Runs a range job on the calling thread: the consumer gets every index from start (inclusive) to
 * end (exclusive) in order. ParallelRunnable hands its stored bounds here on whatever thread runs it.
 */
package us.galbevio.sdk.lib;

import java.util.function.IntConsumer;

final class ParallelRange {

    private ParallelRange() {
    }

    static void execute(int start, int end, IntConsumer consumer) {
        for (int i = start; i < end; i++) {
            consumer.accept(i);
        }
    }

}
