/*
 * Keeps the latest info message for a group: as a TimestampCallback it replaces the message on
 * every handle call, and setInfo can set it directly. The fill methods copy that message into MATLAB
 * structs and fail through Check.checkState until one has arrived, while copyInfoTo copies it into
 * another message with the same module count.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;

final class InfoHolder implements TimestampCallback {

    @Override
    public final void handle(Object dropped, long timestamp, boolean valid) throws Exception {
        info = (GroupInfoEvent) dropped;
    }

    public final void setInfo(GroupInfoEvent info) {
        this.info = info;
    }

    public final boolean hasInfo() {
        return info != null;
    }


    public final GainStruct fillGainStruct(final GainStruct gain) {
        // Read once into a local so a concurrent accept cannot swap the message between the null
        // check and the copy.
        final GroupInfoEvent info = this.info;
        Check.checkState(info != null, "No info has been received yet");
        StructUtils.applyGains(gain, info);
        return gain;
    }

    public final InfoStruct fillInfoStruct(final InfoStruct data) {
        final GroupInfoEvent info = this.info;
        Check.checkState(info != null, "No info has been received yet");
        StructUtils.applyInfo(data, info);
        return data;
    }

    public final void copyInfoTo(GroupInfoEvent info) {
        final GroupInfoEvent localInfo = this.info;
        // Without a stored message the target is left unchanged rather than failing.
        if (localInfo == null) {
            return;
        }

        Check.checkArgument(info.getSize() == localInfo.getSize());
        for (int i = 0; i < localInfo.getSize(); ++i) {
            info.getDevice(i).update(localInfo.getDevice(i));
        }
        info.setSyncTime(localInfo.getSyncTime());
    }

    private volatile GroupInfoEvent info = null;

}
