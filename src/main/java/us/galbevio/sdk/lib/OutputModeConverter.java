/*
 * Maps wire numbers back to OutputMode values through an array indexed by number, held by a single
 * shared instance.
 */
package us.galbevio.sdk.lib;

enum OutputModeConverter implements EnumLiteMap {
    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public static OutputMode forNumber(int number) {
        // The bounds check makes inputs such as -1 or 4 return null instead of throwing.
        return number < 0 || number >= modes.length ? null : modes[number];
    }

    // Constant value lookup table
    private static final OutputMode modes[];

    static {
        modes = new OutputMode[4];
        modes[3] = OutputMode.DISABLED;
        modes[2] = OutputMode.MOTOR_OFF;
        modes[0] = OutputMode.HOLD_POSITION;
        modes[1] = OutputMode.DAMPED_SPRING;
    }

}
