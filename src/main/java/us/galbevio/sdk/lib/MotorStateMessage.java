/*
 * Motor settings: calibration, control, electrical, limits, encoder and sensors.
 */
package us.galbevio.sdk.lib;

/**
 * A read-only grouping: each of fields 1 to 6 is a nested message reached through one getter, and
 * nothing is set at this level.
 */
public final class MotorStateMessage extends FieldMessage<MotorStateMessage> {

    public static MotorStateMessage newInstance() {
        return new MotorStateMessage();
    }

    public MotorSettingsMessage getMotorSettings() {
        return getMessage(1);
    }

    public ControlMessage getControl() {
        return getMessage(2);
    }

    public ElectricalMessage getElectrical() {
        return getMessage(3);
    }

    public LimitsMessage getLimits() {
        return getMessage(4);
    }

    public EncoderMessage getEncoder() {
        return getMessage(5);
    }

    public SensorsMessage getSensors() {
        return getMessage(6);
    }

    /**
     * Each case must create the type that the matching getter returns; for example, field 4 yields
     * a LimitsMessage for getLimits. Numbers outside 1 to 6 return null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return MotorSettingsMessage.newInstance();
            case 2:
                return ControlMessage.newInstance();
            case 3:
                return ElectricalMessage.newInstance();
            case 4:
                return LimitsMessage.newInstance();
            case 5:
                return EncoderMessage.newInstance();
            case 6:
                return SensorsMessage.newInstance();
            default:
                return null;
        }
    }

}
