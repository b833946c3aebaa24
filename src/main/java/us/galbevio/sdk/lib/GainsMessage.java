/*
 * The eight pins of an IO bank, each a number.
 */
package us.galbevio.sdk.lib;

/**
 * Eight nested NumericValue fields, 1 to 8: kp, ki, kd, kf, deadband, max velocity, max
 * acceleration and max effort. Each has a presence check, a getter and a getMutable variant, and
 * none has a setter.
 */
public final class GainsMessage extends FieldMessage<GainsMessage> {

    public static GainsMessage newInstance() {
        return new GainsMessage();
    }

    public boolean hasKp() {
        return has(1);
    }

    public NumericValue getKp() {
        return getMessage(1);
    }

    /**
     * Makes the same getMessage call as getKp, so both return the same result. The same pairing
     * repeats for all eight fields.
     */
    public NumericValue getMutableKp() {
        return getMessage(1);
    }

    public boolean hasKi() {
        return has(2);
    }

    public NumericValue getKi() {
        return getMessage(2);
    }

    public NumericValue getMutableKi() {
        return getMessage(2);
    }

    public boolean hasKd() {
        return has(3);
    }

    public NumericValue getKd() {
        return getMessage(3);
    }

    public NumericValue getMutableKd() {
        return getMessage(3);
    }

    /**
     * Here kf is field 4 and holds a nested NumericValue, unlike FloatSettings, where kf is float
     * field 5.
     */
    public boolean hasKf() {
        return has(4);
    }

    public NumericValue getKf() {
        return getMessage(4);
    }

    public NumericValue getMutableKf() {
        return getMessage(4);
    }

    /**
     * Deadband is field 5, between the four gains and the three limits that follow it.
     */
    public boolean hasDeadband() {
        return has(5);
    }

    public NumericValue getDeadband() {
        return getMessage(5);
    }

    public NumericValue getMutableDeadband() {
        return getMessage(5);
    }

    public boolean hasMaxVelocity() {
        return has(6);
    }

    public NumericValue getMaxVelocity() {
        return getMessage(6);
    }

    public NumericValue getMutableMaxVelocity() {
        return getMessage(6);
    }

    public boolean hasMaxAcceleration() {
        return has(7);
    }

    public NumericValue getMaxAcceleration() {
        return getMessage(7);
    }

    public NumericValue getMutableMaxAcceleration() {
        return getMessage(7);
    }

    public boolean hasMaxEffort() {
        return has(8);
    }

    public NumericValue getMaxEffort() {
        return getMessage(8);
    }

    public NumericValue getMutableMaxEffort() {
        return getMessage(8);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Supplies a new NumericValue per call for each of fields 1 to 8, and null for any other
        // number, since this message has no other nested fields.
        switch (field) {
            case 1:
                return NumericValue.newInstance();
            case 2:
                return NumericValue.newInstance();
            case 3:
                return NumericValue.newInstance();
            case 4:
                return NumericValue.newInstance();
            case 5:
                return NumericValue.newInstance();
            case 6:
                return NumericValue.newInstance();
            case 7:
                return NumericValue.newInstance();
            case 8:
                return NumericValue.newInstance();
            default:
                return null;
        }
    }

}
