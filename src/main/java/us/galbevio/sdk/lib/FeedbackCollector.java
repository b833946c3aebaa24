/*
 * Timestamp callback that casts each message to a FeedbackArray, increments a shared counter and
 * appends the array to a FeedbackStruct.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.atomic.AtomicInteger;

final class FeedbackCollector implements TimestampCallback {

    private AtomicInteger counter;
    private FeedbackStruct feedback;

    FeedbackCollector(AtomicInteger counter, FeedbackStruct feedback) {
        this.counter = counter;
        this.feedback = feedback;
    }

    @Override
    public final void handle(Object message, long t, boolean isLastFeedback) throws Exception {
        FeedbackArray wrapper = (FeedbackArray) message;
        counter.incrementAndGet();
        // The long argument is narrowed to int and passed on as the timestamp, so values outside
        // int range wrap.
        FeedbackOperations.addFeedback(feedback, (int) t, wrapper);
    }

}
