/*
 * Pairs a feedback buffer with its timestamp; a negative timestamp means empty.
 */
package us.galbevio.sdk.lib;

final class FeedbackWaiter {

    long timestamp = -1;
    final FeedbackBuffer feedbackData = FeedbackBuffer.create();

    final boolean isEmpty() {
        return timestamp < 0;
    }

}
