/*
 * Keeps the latest info message for a group: as a TimestampCallback it replaces the message on
 * every accept, and setInfo can set it directly. The fill methods copy that message into MATLAB
 * structs and fail through Check.checkState until one has arrived, while copyInfoTo copies it into
 * another message with the same module count.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;

final class InfoHolder implements TimestampCallback {

    @Override
    public final void accept(Object dropped, long timestamp, boolean valid) throws Exception {
        info = (InfoMessage) dropped;
    }

    public final void setInfo(InfoMessage info) {
        this.info = info;
    }

    public final boolean hasInfo() {
        return info != null;
    }


    public final GainStruct fillGainStruct(final GainStruct gain) {
        // Read once into a local so a concurrent accept cannot swap the message between the null
        // check and the copy.
        final InfoMessage info = this.info;
        Check.checkState(info != null, "No info has been received yet");
        FeedbackOperations.fillStruct(gain, info);
        return gain;
    }

    public final InfoStruct fillInfoStruct(final InfoStruct data) {
        final InfoMessage info = this.info;
        Check.checkState(info != null, "No info has been received yet");
        FeedbackOperations.fillStruct(data, info);
        return data;
    }

    public final void copyInfoTo(InfoMessage info) {
        final InfoMessage localInfo = this.info;
        // Without a stored message the target is left unchanged rather than failing.
        if (localInfo == null) {
            return;
        }

        Check.checkArgument(info.getNumModules() == localInfo.getNumModules());
        for (int i = 0; i < localInfo.getNumModules(); ++i) {
            ((SimpleInfo) info.getModule(i)).copyFrom(localInfo.getModule(i));
        }
        info.setGroupInfo(localInfo.getGroupInfo());
    }

    private volatile InfoMessage info = null;

}
