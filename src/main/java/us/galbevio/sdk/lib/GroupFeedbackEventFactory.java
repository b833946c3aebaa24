/*
 * Each a() call builds a GroupFeedbackEvent with one DeviceFeedback per address; the byte argument
 * only selects that constructor.
 */
package us.galbevio.sdk.lib;

final class GroupFeedbackEventFactory implements fw {
    GroupFeedbackEventFactory(int numAddresses) {
        this.size = numAddresses;
    }

    @Override
    public final TimestampedEvent a() {
        return new GroupFeedbackEvent(size, (byte)0);
    }

    private int size;
}
