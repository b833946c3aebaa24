/*
 * Holds the latest group info message delivered through accept and uses it to fill gain, info and
 * safety-parameter structs or to update other info events. The field is volatile, and each reader
 * copies it to a local once, so the null check and the later use see the same message even if
 * accept replaces it in between.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

final class InfoCache implements ChannelHandler {

    private volatile GroupInfoEvent info = null;

    public void setInfo(GroupInfoEvent info) {
        this.info = info;
    }

    public boolean hasInfo() {
        return info != null;
    }

    public GainStruct getGainStruct(GainStruct gains) {
        // read the volatile field only once
        final GroupInfoEvent info = this.info;
        Preconditions2.checkState(info != null, "No info has been received yet");
        return StructUtils.applyGains(gains, info);
    }

    public InfoStruct getInfoStruct(InfoStruct data) {
        final GroupInfoEvent info = this.info;
        Preconditions2.checkState(info != null, "No info has been received yet");
        return StructUtils.applyInfo(data, info);
    }

    public SafetyParamsStruct getSafetyParamsStruct(SafetyParamsStruct data) {
        final GroupInfoEvent info = this.info;
        Preconditions2.checkState(info != null, "No info has been received yet");
        return StructUtils.applySafetyParams(data, info);
    }

    public void updateInfo(GroupInfoEvent event) {
        final GroupInfoEvent info = this.info;
        if (info == null) return; // don't fill out with invalid data

        // Devices are copied by index, so the event must hold exactly as many devices as the
        // cached message.
        Preconditions2.checkArgument(event.getSize() == info.getSize());
        for (int i = 0; i < info.getSize(); i++) {
            event.getDevice(i).update(info.getDevice(i));
        }
        event.setSyncTime(info.getSyncTime());
    }

    @Override
    public void handle(Object msg, long sender, boolean internal) throws Exception {
        // Each message replaces the cache outright, and the cast throws if anything other than a
        // GroupInfoEvent arrives.
        info = (GroupInfoEvent) msg;
    }


}
