/*
 * Each a() call creates an InputBytesEvent typed EntryType.Feedback with a 1500-byte buffer.
 */
package us.galbevio.sdk.lib;

final class InputFeedbackEventFactory implements fw {
    InputFeedbackEventFactory() {
    }

    @Override
    public final TimestampedEvent a() {
        return new InputBytesEvent(EntryType.Feedback, 1500);
    }
}
