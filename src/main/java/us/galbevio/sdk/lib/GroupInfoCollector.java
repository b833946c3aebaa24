/*
 * Gathers per-device info events into one group event and publishes it once every address in the
 * map has reported. Events from unknown sources are dropped, and a repeat from a device already
 * seen overwrites its slot.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class GroupInfoCollector extends AbstractFilterStage {
    public static GroupInfoCollector create(AddressMap addressMap) {
        return new GroupInfoCollector(Preconditions2.checkNotNull(addressMap));
    }

    private GroupInfoCollector(AddressMap addressMap) {
        this.addressMap = addressMap;
        received = new boolean[addressMap.size()];
    }

    private boolean[] received;

    private AddressMap addressMap;
    private GroupInfoEvent infoGroup = null;

    @Override
    public void handle(Object object, long seq, boolean endOfBatch) throws Exception {
        InfoEvent infoEvent = (InfoEvent) object;
        final int idx = addressMap.indexOfKey(EndpointCache.endpointKey(infoEvent.getSource()));

        if (idx == -1)
            return;

        // newer info from the same module overwrites the previous one
        if (infoGroup == null)
            infoGroup = (GroupInfoEvent) acquire();
        infoGroup.getDevice(idx).copyFrom(infoEvent.getInfoHolder());
        received[idx] = true;

        boolean allReceived = true;
        for (int i = 0; i < received.length; i++) {
            if (!received[i]) {
                allReceived = false;
                break;
            }
        }

        // After publishing, a fresh group is acquired and all flags are cleared, so each published
        // group holds one report from every device.
        if (allReceived) {
            publish();
            infoGroup = (GroupInfoEvent) acquire();
            Arrays.fill(received, false);
        }
    }
}
