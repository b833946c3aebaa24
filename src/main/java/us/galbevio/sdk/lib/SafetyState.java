/*
 * The safety states a module reports: temperature, drivetrain, motion stop, command lifetime, range
 * and home trigger.
 */
package us.galbevio.sdk.lib;

/**
 * Slots 1 to 9 of the FieldMessage hold the states: enums in slots 1 to 7 and booleans in slots 8
 * and 9.
 */
public final class SafetyState extends FieldMessage<SafetyState> {

    public static SafetyState newInstance() {
        return new SafetyState();
    }

    public boolean hasTemperatureState() {
        return has(1);
    }

    public TempState getTemperatureState() {
        // Each enum getter hands getEnum the enum's values() table and its first constant as a
        // default, so pair it with the has method to tell a reported state from that default.
        return getEnum(1, TempState.values(), TempState.values()[0]);
    }

    public boolean hasDrivetrainState() {
        return has(2);
    }

    public DrivetrainState getDrivetrainState() {
        return getEnum(2, DrivetrainState.values(), DrivetrainState.values()[0]);
    }

    public boolean hasMstopState() {
        return has(3);
    }

    public MStopState getMstopState() {
        return getEnum(3, MStopState.values(), MStopState.values()[0]);
    }

    public boolean hasCommandLifetimeState() {
        return has(4);
    }

    public CommandLifetimeState getCommandLifetimeState() {
        return getEnum(4, CommandLifetimeState.values(), CommandLifetimeState.values()[0]);
    }

    public boolean hasRangeState() {
        return has(5);
    }

    /**
     * Slots 5, 6 and 7 all decode with SafetyLimitState, so their default is
     * SAFETY_LIMIT_STATE_BELOW, number 0, not SAFETY_LIMIT_STATE_UNINITIALIZED.
     */
    public SafetyLimitState getRangeState() {
        return getEnum(5, SafetyLimitState.values(), SafetyLimitState.values()[0]);
    }

    public boolean hasLowerRangeState() {
        return has(6);
    }

    public SafetyLimitState getLowerRangeState() {
        return getEnum(6, SafetyLimitState.values(), SafetyLimitState.values()[0]);
    }

    public boolean hasUpperRangeState() {
        return has(7);
    }

    public SafetyLimitState getUpperRangeState() {
        return getEnum(7, SafetyLimitState.values(), SafetyLimitState.values()[0]);
    }

    public boolean hasHomeTriggered() {
        return has(8);
    }

    public boolean isHomeTriggered() {
        return getBool(8);
    }

    /**
     * Slot 9 has no has method beside it, unlike slots 1 to 8, so a false here cannot be told
     * apart from an unset slot.
     */
    public boolean isReady() {
        return getBool(9);
    }

}
