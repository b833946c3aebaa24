/*
 * Each newEvent() call builds a GroupFeedbackEvent with one DeviceFeedback per address; the byte argument
 * only selects that constructor.
 */
package us.galbevio.sdk.lib;

final class GroupFeedbackEventFactory implements TimestampedEventFactory {
    GroupFeedbackEventFactory(int numAddresses) {
        this.size = numAddresses;
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new GroupFeedbackEvent(size, (byte)0);
    }

    private int size;
}
