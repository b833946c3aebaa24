package us.galbevio.sdk.lib;

final class SdkNameLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return HebiNames.create("HebiKinematics", 9);
    }
}
