/*
 * Each newEvent() call creates an InputBytesEvent typed EntryType.Feedback with a 1500-byte buffer.
 */
package us.galbevio.sdk.lib;

final class InputFeedbackEventFactory implements TimestampedEventFactory {
    InputFeedbackEventFactory() {
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new InputBytesEvent(EntryType.Feedback, 1500);
    }
}
