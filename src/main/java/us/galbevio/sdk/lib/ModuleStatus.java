/*
 * Position, velocity, effort and time values of a command, the limits a module reports, and the
 * switchable limits.
 */
package us.galbevio.sdk.lib;

/**
 * Fields 1 to 6 are write-only here and are set when building a command. Fields 7 to 14 are
 * read-only limits paired as minimum and maximum, each with a has-check. Field 15 is the nested
 * LimitFlags.
 */
public final class ModuleStatus extends FieldMessage<ModuleStatus> {

    public static ModuleStatus newInstance() {
        return new ModuleStatus();
    }

    public ModuleStatus setPosition(float value) {
        return setFloat(1, value);
    }

    public ModuleStatus setVelocity(float value) {
        return setFloat(2, value);
    }

    public ModuleStatus setEffort(float value) {
        return setFloat(3, value);
    }

    public ModuleStatus setTime(float value) {
        return setFloat(4, value);
    }

    public ModuleStatus setRate(float value) {
        return setFloat(5, value);
    }

    public ModuleStatus setAngle(float value) {
        return setFloat(6, value);
    }

    /**
     * has(7) reports whether field 7 is present, which the float from getMinPosition does not say
     * on its own. The other seven limits follow the same has-then-get pattern.
     */
    public boolean hasMinPosition() {
        return has(7);
    }

    public float getMinPosition() {
        return getFloat(7);
    }

    public boolean hasMaxPosition() {
        return has(8);
    }

    public float getMaxPosition() {
        return getFloat(8);
    }

    public boolean hasMinVelocity() {
        return has(9);
    }

    public float getMinVelocity() {
        return getFloat(9);
    }

    public boolean hasMaxVelocity() {
        return has(10);
    }

    public float getMaxVelocity() {
        return getFloat(10);
    }

    public boolean hasMinEffort() {
        return has(11);
    }

    public float getMinEffort() {
        return getFloat(11);
    }

    public boolean hasMaxEffort() {
        return has(12);
    }

    public float getMaxEffort() {
        return getFloat(12);
    }

    public boolean hasMinTemperature() {
        return has(13);
    }

    public float getMinTemperature() {
        return getFloat(13);
    }

    public boolean hasMaxTemperature() {
        return has(14);
    }

    public float getMaxTemperature() {
        return getFloat(14);
    }

    /**
     * Field 15 holds the switchable limits as a LimitFlags message, created by newMessage below.
     */
    public LimitFlags getLimit() {
        return getMessage(15);
    }

    /**
     * Field 15 is the only sub-message, so every other number maps to null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 15:
                return LimitFlags.newInstance();
            default:
                return null;
        }
    }

}
