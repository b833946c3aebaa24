/*
 * Resolves DrivetrainState numbers through a five-slot array filled in a static block, so each
 * index must equal its constant's number.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum DrivetrainStateConverter implements EnumLiteMap {
    INSTANCE;

    private static final DrivetrainState[] VALUES = new DrivetrainState[5];

    static {
        VALUES[0] = DrivetrainState.DRIVETRAIN_STATE_NORMAL;
        VALUES[1] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_CURRENT;
        VALUES[2] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_POSITION;
        VALUES[3] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_EFFORT;
        VALUES[4] = DrivetrainState.DRIVETRAIN_STATE_SAFETY_FAULT;
    }

    public static DrivetrainState forNumber(final int number) {
        // The bounds check returns null instead of throwing: forNumber(4) gives the safety fault
        // state and forNumber(5) gives null.
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
