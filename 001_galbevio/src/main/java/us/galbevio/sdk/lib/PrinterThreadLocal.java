package us.galbevio.sdk.lib;

final class PrinterThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return HebiNames.create("HebiTrajectory", 9);
    }

}
