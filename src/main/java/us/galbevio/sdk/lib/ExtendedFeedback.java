package us.galbevio.sdk.lib;

public interface ExtendedFeedback extends NanoFeedbackView {

    /**
     * Human-readable model name
     *
     * @return model name
     */
    String getModel();

    /**
     * Human-readable serial number
     *
     * @return serial number
     */
    String getSerialNumber();

    /**
     * @return Additional information about this module
     */
    ModuleInfo getDeviceInfo();

    /**
     * @return Information about the firmware that is running on this module
     */
    FirmwareInfo getFirmware();

    NetworkConfig getNetwork();

    /**
     * @return current state of actuator
     */
    ActuatorState getActuatorState();

    Range getRange();
}
