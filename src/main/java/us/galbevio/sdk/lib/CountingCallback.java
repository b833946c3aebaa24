/*
 * Timestamp callback that ignores each message and its index, and only increments a shared
 * AtomicInteger so a caller can count delivered feedback.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.atomic.AtomicInteger;

final class CountingCallback implements TimestampCallback {

    private AtomicInteger counter;

    CountingCallback(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final void handle(Object message, long feedbackIndex, boolean isLastFeedback) throws Exception {
        counter.getAndIncrement();
    }

}
