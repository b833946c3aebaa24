/*
 * The actuator part of feedback: position (float and high resolution), velocity, effort, and the
 * motor and deflection readings beside them.
 */
package us.galbevio.sdk.lib;

/**
 * Holds an actuator's feedback values as FieldMessage fields: 1 and 13 are nested HighResPosition
 * messages, and 2 to 12 are floats. Only the two high-resolution fields and the float position at
 * field 2 have has methods, and only fields 2 to 4 have setters.
 */
public final class SettingsBlock extends FieldMessage<SettingsBlock> {

    public static SettingsBlock newInstance() {
        return new SettingsBlock();
    }

    public boolean hasHighResValue() {
        return has(1);
    }

    public HighResPosition getHighResValue() {
        return getMessage(1);
    }

    /**
     * Makes the same getMessage(1) call as getHighResValue; the two differ only in name.
     */
    public HighResPosition getMutableHighResValue() {
        return getMessage(1);
    }

    public boolean hasValue() {
        return has(2);
    }

    public float getValue() {
        return getFloat(2);
    }

    public SettingsBlock setValue(float value) {
        return setFloat(2, value);
    }

    public float getVelocity() {
        return getFloat(3);
    }

    public SettingsBlock setVelocity(float value) {
        return setFloat(3, value);
    }

    public float getEffort() {
        return getFloat(4);
    }

    public SettingsBlock setEffort(float value) {
        return setFloat(4, value);
    }

    /**
     * Fields 5 to 12 are floats with getters only, each reached by its own field number.
     */
    public float getEffortOffset() {
        return getFloat(5);
    }

    public float getVelocityScale() {
        return getFloat(6);
    }

    public float getEffortScale() {
        return getFloat(7);
    }

    public float getPositionLimit() {
        return getFloat(8);
    }

    public float getVelocityLimit() {
        return getFloat(9);
    }

    public float getEffortLimit() {
        return getFloat(10);
    }

    public float getPositionScale() {
        return getFloat(11);
    }

    public float getOutputScale() {
        return getFloat(12);
    }

    public boolean hasSecondaryHighResValue() {
        return has(13);
    }

    public HighResPosition getSecondaryHighResValue() {
        return getMessage(13);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Only fields 1 and 13 hold messages; every other number returns null.
        switch (field) {
            case 1:
                return HighResPosition.create();
            case 13:
                return HighResPosition.create();
            default:
                return null;
        }
    }

}
