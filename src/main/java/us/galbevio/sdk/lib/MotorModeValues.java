/*
 * Singleton lookup table that maps numbers to MotorMode2 constants by array index.
 */
package us.galbevio.sdk.lib;

enum MotorModeValues implements EnumLiteMap {
    INSTANCE;

    private static final MotorMode2[] VALUES = new MotorMode2[3];

    static {
        VALUES[0] = MotorMode2.DISABLED;
        VALUES[1] = MotorMode2.MOTOR_OFF;
        VALUES[2] = MotorMode2.MOTOR_HOLD;
    }

    public static MotorMode2 forNumber(int value) {
        // Index equals number because the numbers run 0 to 2 without gaps; for example, 2 gives
        // MOTOR_HOLD, while -1 or 3 gives null.
        return value >= 0 && value < VALUES.length ? VALUES[value] : null;
    }

    /** Returns the enum constant with the specified number, or null. */
    @Override
    public final EnumLite findValueByNumber(int value) {
        return forNumber(value);
    }
}
