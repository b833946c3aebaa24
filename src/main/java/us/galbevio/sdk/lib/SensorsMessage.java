/*
 * The commutation sensors, force estimate mode and five encoders of a motor.
 */
package us.galbevio.sdk.lib;

/**
 * Describes a motor's sensors as FieldMessage fields: 1 to 3 are commutation-sensor enums, 4 is a
 * deflection-estimate-source enum, and 5 to 9 are nested EncoderConfigMessage blocks. The enum
 * fields expose only has and get accessors. Each encoder getter goes through getMessage, and
 * newMessage names the type built for fields 5 to 9.
 */
public final class SensorsMessage extends FieldMessage<SensorsMessage> {

    public static SensorsMessage newInstance() {
        return new SensorsMessage();
    }

    public boolean hasPrimarySensor() {
        return has(1);
    }

    public ProtocolCommutationSensor getPrimarySensor() {
        // The first ProtocolCommutationSensor constant is the fallback passed to getEnum, and the
        // secondary and tertiary sensors at fields 2 and 3 do the same.
        return getEnum(1, ProtocolCommutationSensor.values(), ProtocolCommutationSensor.values()[0]);
    }

    public boolean hasSecondarySensor() {
        return has(2);
    }

    public ProtocolCommutationSensor getSecondarySensor() {
        return getEnum(2, ProtocolCommutationSensor.values(), ProtocolCommutationSensor.values()[0]);
    }

    public boolean hasTertiarySensor() {
        return has(3);
    }

    public ProtocolCommutationSensor getTertiarySensor() {
        return getEnum(3, ProtocolCommutationSensor.values(), ProtocolCommutationSensor.values()[0]);
    }

    public boolean hasForceEstimateMode() {
        return has(4);
    }

    public DeflectionEstimateSource getForceEstimateMode() {
        return getEnum(4, DeflectionEstimateSource.values(), DeflectionEstimateSource.values()[0]);
    }

    public EncoderConfigMessage getPrimaryEncoder() {
        return getMessage(5);
    }

    public EncoderConfigMessage getSecondaryEncoder() {
        return getMessage(6);
    }

    public EncoderConfigMessage getTertiaryEncoder() {
        return getMessage(7);
    }

    public EncoderConfigMessage getAuxEncoder() {
        return getMessage(8);
    }

    public EncoderConfigMessage getExtraEncoder() {
        return getMessage(9);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // All five encoder fields map to the same message type; numbers 1 to 4 and any others
        // return null.
        switch (field) {
            case 5:
                return EncoderConfigMessage.newInstance();
            case 6:
                return EncoderConfigMessage.newInstance();
            case 7:
                return EncoderConfigMessage.newInstance();
            case 8:
                return EncoderConfigMessage.newInstance();
            case 9:
                return EncoderConfigMessage.newInstance();
            default:
                return null;
        }
    }

}
