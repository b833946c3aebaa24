package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Generated;

public final class GroupInfoEvent extends TimestampedEvent implements ExtendedDeviceList {

    public static GroupInfoEventFactory factory(int num) {
        return new GroupInfoEventFactory(num);
    }

    public static GroupInfoEvent create(int num) {
        return new GroupInfoEvent(num);
    }

    @Override
    public int getSize() {
        return infos.length;
    }

    @Override
    public ControllerBridge getDevice(int index) {
        return infos[index];
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    @Override
    public long getSyncTime() {
        return syncTime != -1 ? syncTime : getTimestamp();
    }

    private GroupInfoEvent(int numAddresses) {
        Preconditions2.check(numAddresses >= 0, "Length of group feedback must be positive.");
        infos = new ControllerBridge[numAddresses];
        for (int i = 0; i < numAddresses; i++) {
            infos[i] = new ControllerBridge();
        }
    }

    private long syncTime = -1;
    private ControllerBridge[] infos;

    @Override
    @Generated
    public String toString() {
        return "GroupInfoEvent(super=" + super.toString() + ", syncTime=" + getSyncTime() + ", info=" + Arrays.deepToString(infos) + ")";
    }
}
