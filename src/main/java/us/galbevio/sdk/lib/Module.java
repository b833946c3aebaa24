/*
 * Wraps a feedback message and hands out views of it. Model and serial number are read from the
 * message on each call. Device info, firmware, network, range and actuator state are view objects
 * created once per Module and returned unchanged afterwards.
 */
package us.galbevio.sdk.lib;

public final class Module extends NanoFeedback implements ExtendedFeedback {

    @Override
    public final ActuatorState getActuatorState() {
        return motorState;
    }

    @Override
    public final String getModel() {
        return message.getExtras().getDeviceInfo().getModel();
    }

    @Override
    public final String getSerialNumber() {
        return message.getExtras().getDeviceInfo().getSerialNumber();
    }

    @Override
    public final ModuleInfo getDeviceInfo() {
        return info;
    }

    @Override
    public final FirmwareInfo getFirmware() {
        return bootInfo;
    }

    @Override
    public final NetworkConfig getNetwork() {
        return network;
    }

    @Override
    public final Range getRange() {
        return feedback;
    }

    public final void flush() {
        // Clears the shared message in place. The view objects are not rebuilt.
        message.clear();
    }

    /**
     * Field initializers run after the superclass constructor, so each view sees this.message as
     * the superclass left it.
     */
    private ModuleInfo info = new ModuleInfoImpl(this);
    private FirmwareInfo bootInfo = new BootloaderInfoImpl(this);
    private NetworkConfig network = new NetworkInfoImpl(this);
    private Range feedback = new FeedbackImpl(this);
    private MotorStatus motorState = new MotorStatus(this.message);

}
