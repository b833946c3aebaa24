/*
 * Singleton EnumLiteMap that turns a wire number into a DrivetrainState through an array indexed
 * by that number, filled in the static block.
 */
package us.galbevio.sdk.lib;

enum DrivetrainStateMap implements EnumLiteMap {INSTANCE;
        public static DrivetrainState forNumber(int value) {
        // Accepts 0 to 4, where 4 is the safety fault. Anything else, such as 5 or -1, gives null.
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return DrivetrainStateMap.forNumber(number);
    }

    private static final DrivetrainState[] values = new DrivetrainState[5];

    static {
        values[0] = DrivetrainState.DRIVETRAIN_STATE_NORMAL;
        values[1] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_CURRENT;
        values[2] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_POSITION;
        values[3] = DrivetrainState.DRIVETRAIN_STATE_UNCALIBRATED_EFFORT;
        values[4] = DrivetrainState.DRIVETRAIN_STATE_SAFETY_FAULT;
    }

}
