package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

/**
 * One device's feedback on the feedback channel: SequencedHandler copies the sequenced feedback
 * into the held view and sets the address it came from, FileLogWriter writes both as a csv row.
 */
public final class FeedbackEvent extends TimestampedEvent {

    public FeedbackEvent(NanoFeedbackView feedback) {
        this.feedback = Check.checkNotNull(feedback);
    }

    public final NanoFeedbackView getFeedback() {
        return feedback;
    }

    public final InetSocketAddress getSource() {
        return source;
    }

    public final void setAddress(InetSocketAddress address) {
        this.source = address;
    }

    private final NanoFeedbackView feedback;
    private InetSocketAddress source;

}
