/*
 * Keeps the most recent feedback: the first accepted message creates a buffer from its header, and
 * every message, including the first, is copied into that reused buffer with its timestamp
 * recorded. hasFeedback turns true after the first accept.
 */
package us.galbevio.sdk.lib;

final class FeedbackReceiver implements MessageHandler {

    @Override
    public final boolean accept(final Object message, final long timestamp) throws Exception {
        FeedbackMessage incomingFeedback = (FeedbackMessage) message;
        if (feedback == null) {
            feedback = (FeedbackMessage) FeedbackMessage.newBuilder(incomingFeedback.getHeader()).build();
        }

        lastTimestamp = timestamp;
        feedback.copyFrom(incomingFeedback);
        return false;
    }

    public final boolean hasFeedback() {
        return lastTimestamp >= 0 && feedback != null;
    }

    private long lastTimestamp = -1;
    FeedbackMessage feedback;

}
