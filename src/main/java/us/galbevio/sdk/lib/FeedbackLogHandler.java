/*
 * Passes feedback log entries to a synchronizer and copies each decoded set into one reused group
 * event, marking that feedback is available.
 */
package us.galbevio.sdk.lib;

final class FeedbackLogHandler {

    FeedbackLogHandler(AddressMap addresses) {
        feedbackReader = new FeedbackSynchronizer(addresses);
        feedbackState = GroupFeedbackEvent.create(addresses.size());
    }

    boolean readFeedback(LogEntry entry) {
        if (!entry.matchesType(EntryType.Feedback))
            return false;
        // A false decode leaves both the last copied state and the received flag untouched.
        if (!feedbackReader.decode(entry))
            return false;
        feedbackReader.copyFeedback(feedbackState);
        received = true;
        return true;
    }

    GroupFeedbackEvent getFeedbackState() {
        return feedbackState;
    }

    boolean hasReceived() {
        return received;
    }

    private boolean received = false;
    private final GroupFeedbackEvent feedbackState;
    private final FeedbackSynchronizer feedbackReader;

}
