/*
 * Each newEvent() call builds a GroupInfoEvent with one ControllerBridge per stored address count.
 */
package us.galbevio.sdk.lib;

final class GroupInfoEventFactory implements TimestampedEventFactory {
    GroupInfoEventFactory(int numAddresses) {
        this.size = numAddresses;
    }

    @Override
    public final TimestampedEvent newEvent() {
        return GroupInfoEvent.create(size);
    }

    private int size;
}
