/*
 * A setpoint: position as a float and in high resolution (revolutions and offset), velocity,
 * effort, PWM and inner effort.
 */
package us.galbevio.sdk.lib;

/**
 * Field 1 is a nested HighResPosition message and fields 2 to 6 are floats. Only fields 2 to 4
 * have setters, and fields 5 and 6 name their presence checks isKfSet and isKsSet.
 */
public final class FloatSettings extends FieldMessage<FloatSettings> {

    public static FloatSettings newInstance() {
        return new FloatSettings();
    }

    public boolean hasHighResValue() {
        return has(1);
    }

    public HighResPosition getHighResValue() {
        return getMessage(1);
    }

    /**
     * Makes the same getMessage(1) call as getHighResValue, so both return the same result.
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

    public FloatSettings setValue(float value) {
        return setFloat(2, value);
    }

    public boolean hasVelocity() {
        return has(3);
    }

    public float getVelocity() {
        return getFloat(3);
    }

    public FloatSettings setVelocity(float value) {
        return setFloat(3, value);
    }

    public boolean hasEffort() {
        return has(4);
    }

    public float getEffort() {
        return getFloat(4);
    }

    public FloatSettings setEffort(float value) {
        return setFloat(4, value);
    }

    public float getKf() {
        return getFloat(5);
    }

    public boolean isKfSet() {
        return has(5);
    }

    public float getKs() {
        return getFloat(6);
    }

    public boolean isKsSet() {
        return has(6);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Field 1 is the only message field, so it alone gets a new HighResPosition. Field numbers
        // 2 to 6 are floats and, like any unknown number, get null.
        switch (field) {
            case 1:
                return HighResPosition.create();
            default:
                return null;
        }
    }

}
