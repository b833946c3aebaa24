/*
 * The settings of a module: its settable parameters (controlMode: gains, motion stop, strategy and
 * position limits), low latency, label, raw IMU gains, motor and actuator settings.
 */
package us.galbevio.sdk.lib;

/**
 * Fields by number: 1 is the control mode (SensorSource); 2 (low latency) and 3 (accel includes
 * gravity) are booleans; 4 label, 5 raw gains, 6 motor and 7 actuator are nested messages.
 */
public final class DeviceSettings extends FieldMessage<DeviceSettings> {

    public static DeviceSettings newInstance() {
        return new DeviceSettings();
    }

    public boolean hasControlMode() {
        return has(1);
    }

    public SensorSource getControlMode() {
        return getMessage(1);
    }

    /**
     * This makes the same getMessage(1) call as getControlMode.
     */
    public SensorSource getMutableControlMode() {
        return getMessage(1);
    }

    /**
     * The return value is typed DeviceSettings, so calls can be chained with setLowLatency and
     * setAccelIncludeGravity.
     */
    public DeviceSettings setControlMode(SensorSource value) {
        return setMessage(1, value);
    }

    public DeviceSettings setLowLatency(boolean value) {
        return setBool(2, value);
    }

    public DeviceSettings setAccelIncludeGravity(boolean value) {
        return setBool(3, value);
    }

    public LabelInfo getNameInfo() {
        return getMessage(4);
    }

    public RawGainsGroupMessage getRawGains() {
        return getMessage(5);
    }

    public MotorStateMessage getMotor() {
        return getMessage(6);
    }

    public ActuatorSettings getActuator() {
        return getMessage(7);
    }

    /**
     * Only the message-valued fields 1, 4, 5, 6 and 7 get a new object. The boolean fields 2 and
     * 3, and any unknown number, fall to null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return SensorSource.newInstance();
            case 4:
                return LabelInfo.newInstance();
            case 5:
                return RawGainsGroupMessage.newInstance();
            case 6:
                return MotorStateMessage.newInstance();
            case 7:
                return ActuatorSettings.newInstance();
            default:
                return null;
        }
    }

}
