/*
 * Group info event: a fixed array of InfoSink descriptors, all created when the message is built,
 * plus a sync time that falls back to the event timestamp. getCount is the array capacity, and
 * getFeedback returns the descriptor at an index.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class InfoMessage extends TimestampedEvent implements Info {

    /**
     * -1 means not set. Calling setSyncTime(-1) also brings back the fallback to getTimestamp.
     */
    private long syncTime = -1;

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    @Override
    public int getCount() {
        return infos.length;
    }

    @Override
    public ModuleDescriptor getFeedback(int idx) {
        return infos[idx];
    }

    // Falls back to the event timestamp if no sync time was set
    @Override
    public long getSyncTime() {
        return syncTime != -1 ? syncTime : getTimestamp();
    }

    @Override
    public String toString() {
        return "GroupInfoEvent(super=" + super.toString() + ", syncTime=" + getSyncTime()
                + ", info=" + Arrays.deepToString(infos) + ")";
    }

    /**
     * Zero capacity gives an empty message, and a negative capacity fails the check. Every slot is
     * filled, so getFeedback never returns null for a valid index.
     */
    private InfoMessage(int capacity) {
        Check.checkArgument(capacity >= 0, "Length of group feedback must be positive.");
        infos = new InfoSink[capacity];
        for (int i = 0; i < capacity; i++)
            infos[i] = new InfoSink();
    }

    private InfoSink[] infos;

    public static EventFactory<InfoMessage> createFactory(int capacity) {
        return new GroupInfoEventFactory(capacity);
    }

    public static InfoMessage create(int capacity) {
        return new InfoMessage(capacity);
    }



}
