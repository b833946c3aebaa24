/*
 * Each a() call builds a GroupInfoEvent with one ControllerBridge per stored address count.
 */
package us.galbevio.sdk.lib;

final class GroupInfoEventFactory implements fw {
    GroupInfoEventFactory(int numAddresses) {
        this.size = numAddresses;
    }

    @Override
    public final TimestampedEvent a() {
        return GroupInfoEvent.create(size);
    }

    private int size;
}
