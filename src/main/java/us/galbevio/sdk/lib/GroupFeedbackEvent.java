package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Generated;

public final class GroupFeedbackEvent extends TimestampedEvent implements DeviceList {

    public static GroupFeedbackEventFactory factory(int num) {
        return new GroupFeedbackEventFactory(num);
    }

    public static GroupFeedbackEvent create(int num) {
        return new GroupFeedbackEvent(num);
    }

    @Override
    public int getSize() {
        return feedbacks.length;
    }

    @Override
    public DeviceSnapshot getDevice(int index) {
        return feedbacks[index];
    }

    @Override
    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    GroupFeedbackEvent(int numAddresses, final byte enforceFactory) {
        this(numAddresses);
    }

    private GroupFeedbackEvent(int numAddresses) {
        Preconditions2.check(numAddresses >= 0, "Length of group feedback must be positive.");
        feedbacks = new NanoFeedback[numAddresses];
        for (int i = 0; i < numAddresses; i++) {
            feedbacks[i] = new NanoFeedback();
        }
    }

    private NanoFeedback[] feedbacks;
    private long syncTime;

    @Override
    @Generated
    public String toString() {
        return "GroupFeedbackEvent(super=" + super.toString() + ", syncTime=" + syncTime + ", feedbacks=" + Arrays.deepToString(feedbacks) + ")";
    }
}
