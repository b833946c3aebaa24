/*
 * The settable parameters of a module: motion stop state and control strategy, the position,
 * velocity and effort gain blocks, and the position limit strategies and limits.
 */
package us.galbevio.sdk.lib;

/**
 * Keeps a module's settable parameters as numbered fields of a FieldMessage, with each accessor
 * passing a fixed field number to an inherited helper. Fields 1, 2, 6 and 7 hold enums, 3 to 5
 * nested OptionalBoolean messages, 8 and 9 nested HighResPosition messages, and 10 to 13 floats.
 * Nested messages are reached through getMessage, and newMessage tells the base class which type
 * to build for each of those numbers. A field number must match across its has, get and set
 * methods and the newMessage switch, or reads and writes land in different fields.
 */
public final class SensorSource extends FieldMessage<SensorSource> {

    public static SensorSource newInstance() {
        return new SensorSource();
    }

    public boolean hasState() {
        return has(1);
    }

    /**
     * Passes the enum's full constant table so the stored number can be mapped back, and its first
     * constant as the fallback; fields 2, 6 and 7 follow the same pattern.
     */
    public MotorState getState() {
        return getEnum(1, MotorState.values(), MotorState.values()[0]);
    }

    public SensorSource setState(MotorState value) {
        return setEnum(1, value);
    }

    public boolean hasStrategy() {
        return has(2);
    }

    public ProtocolControlStrategy getStrategy() {
        return getEnum(2, ProtocolControlStrategy.values(), ProtocolControlStrategy.values()[0]);
    }

    public SensorSource setStrategy(ProtocolControlStrategy value) {
        return setEnum(2, value);
    }

    public OptionalBoolean getGain() {
        return getMessage(3);
    }

    public OptionalBoolean getSafety() {
        return getMessage(4);
    }

    public OptionalBoolean getEncoder() {
        return getMessage(5);
    }

    public boolean hasStartStrategy() {
        return has(6);
    }

    public ProtocolPositionLimitStrategy getStartStrategy() {
        return getEnum(6, ProtocolPositionLimitStrategy.values(), ProtocolPositionLimitStrategy.values()[0]);
    }

    public SensorSource setStartStrategy(ProtocolPositionLimitStrategy value) {
        return setEnum(6, value);
    }

    public boolean hasEndStrategy() {
        return has(7);
    }

    public ProtocolPositionLimitStrategy getEndStrategy() {
        return getEnum(7, ProtocolPositionLimitStrategy.values(), ProtocolPositionLimitStrategy.values()[0]);
    }

    public SensorSource setEndStrategy(ProtocolPositionLimitStrategy value) {
        return setEnum(7, value);
    }

    public boolean hasMinValue() {
        return has(8);
    }

    /**
     * Field 8 has no setter here; the type of its instance comes from case 8 of newMessage, and
     * the maximum works the same way through field 9.
     */
    public HighResPosition getMinValue() {
        return getMessage(8);
    }

    public boolean hasMaxValue() {
        return has(9);
    }

    public HighResPosition getMaxValue() {
        return getMessage(9);
    }

    /**
     * The velocity and effort bounds are plain floats with get and set but no has method, stored
     * as min/max pairs in fields 10 to 13.
     */
    public float getMinVelocity() {
        return getFloat(10);
    }

    public SensorSource setMinVelocity(float value) {
        return setFloat(10, value);
    }

    public float getMaxVelocity() {
        return getFloat(11);
    }

    public SensorSource setMaxVelocity(float value) {
        return setFloat(11, value);
    }

    public float getMinEffort() {
        return getFloat(12);
    }

    public SensorSource setMinEffort(float value) {
        return setFloat(12, value);
    }

    public float getMaxEffort() {
        return getFloat(13);
    }

    public SensorSource setMaxEffort(float value) {
        return setFloat(13, value);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Any number without a case returns null, including the enum and float fields.
        switch (field) {
            case 3:
                return OptionalBoolean.newInstance();
            case 4:
                return OptionalBoolean.newInstance();
            case 5:
                return OptionalBoolean.newInstance();
            case 8:
                return HighResPosition.create();
            case 9:
                return HighResPosition.create();
            default:
                return null;
        }
    }

}
