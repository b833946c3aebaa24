/*
 * Keeps the newest group feedback event and its timestamp; onFeedback writes them and copyFeedback
 * reads them. The pair is replaced under lock, and the same lock wakes threads waiting in
 * NetworkGroup.waitForFeedback. lastReadNanos holds the timestamp last copied out, so
 * hasNewFeedback reports whether something newer has arrived.
 */
package us.galbevio.sdk.lib;

/**
 * Holds the most recent feedback as well as the local user state.
 */
final class FeedbackHolder implements ChannelHandler {

    final Object lock = new Object();

    private volatile GroupFeedbackEvent latestFeedback;
    /**
     * -1 means no feedback has been received yet; onFeedback stores the event's microsecond
     * timestamp here.
     */
    private volatile long latestFeedbackNanos = -1;
    private volatile long lastReadNanos = -1;
    final UserStateEvent feedbackState = new UserStateEvent();

    FeedbackHolder() {

    }


    public boolean hasFeedback() {
        return latestFeedbackNanos != -1;
    }

    /**
     * After a read at 500, a new event at 520 makes this true until it is copied.
     */
    public boolean hasNewFeedback() {
        return lastReadNanos < latestFeedbackNanos;
    }

    public BaseFeedbackStruct copyFeedback(
            BaseFeedbackStruct m1,
            BaseFeedbackStruct m2,
            BaseFeedbackStruct m3) {
        Checks.checkState(hasFeedback(), "No feedback has been received yet");
        Checks.checkNotNull(m1, "Primary feedback struct can't be empty");

        // Capture safe reference
        long feedbackTimestamp;
        GroupFeedbackEvent feedback;
        // Reading both fields under the lock keeps the event and the timestamp from the same
        // update. Marking the read with this snapshot's timestamp means an event that arrives
        // during the copy still counts as new.
        synchronized (lock) {
            feedbackTimestamp = latestFeedbackNanos;
            feedback = latestFeedback; // may be changed concurrently
        }

        // Copy into the structs
        StructUtils.applyState(m1, 0, feedback, feedbackState);
        if (m2 != null)
            StructUtils.applyState(m2, 0, feedback, feedbackState);
        if (m3 != null)
            StructUtils.applyState(m3, 0, feedback, feedbackState);


        // Update state
        lastReadNanos = feedbackTimestamp;
        return m1;


    }

    @Override
    public void handle(Object raw, long timestampMicros, boolean fromLogFile) throws Exception {
        // The raw object must be a GroupFeedbackEvent; anything else throws ClassCastException.
        GroupFeedbackEvent message = (GroupFeedbackEvent) raw;

        // Feedback and its timestamp are updated together and waiters are woken up
        synchronized (lock) {
            latestFeedback = message;
            latestFeedbackNanos = timestampMicros;
            Concurrency.notifyAllOn(lock);
        }
    }

}
