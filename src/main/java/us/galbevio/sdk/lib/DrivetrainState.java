/*
 * Enumerates five drivetrain states numbered 0 to 4, each holding its name and number. forNumber
 * goes through DrivetrainStateConverter, which returns null for any number outside that range,
 * such as 5 or -1.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
public enum DrivetrainState implements EnumLite<DrivetrainState> {
    DRIVETRAIN_STATE_NORMAL("DRIVETRAIN_STATE_NORMAL", 0),
    DRIVETRAIN_STATE_UNCALIBRATED_CURRENT("DRIVETRAIN_STATE_UNCALIBRATED_CURRENT", 1),
    DRIVETRAIN_STATE_UNCALIBRATED_POSITION("DRIVETRAIN_STATE_UNCALIBRATED_POSITION", 2),
    DRIVETRAIN_STATE_UNCALIBRATED_EFFORT("DRIVETRAIN_STATE_UNCALIBRATED_EFFORT", 3),
    DRIVETRAIN_STATE_SAFETY_FAULT("DRIVETRAIN_STATE_SAFETY_FAULT", 4);

    private final String name;

    private final int number;

    DrivetrainState(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static DrivetrainStateConverter converter() {
        return DrivetrainStateConverter.INSTANCE;
    }

    public static DrivetrainState forNumber(final int number) {
        return converter().forNumber(number);
    }

}
