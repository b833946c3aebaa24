/*
 * Resolves numbers 0 to 6 to MotorMode through an array indexed by number, filled once at class
 * initialization and shared by forNumber and the INSTANCE map.
 */
package us.galbevio.sdk.lib;

enum MotorModeLookup implements EnumLiteMap {
    INSTANCE;

    public static MotorMode forNumber(int number) {
        // Negative or too-large numbers return null instead of throwing.
        return number >= 0 && number < modesByNumber.length ? modesByNumber[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    private static final MotorMode[] modesByNumber;

    static {
        modesByNumber = new MotorMode[7];
        modesByNumber[0] = MotorMode.OFF;
        modesByNumber[1] = MotorMode.DIRECT_PWM;
        modesByNumber[2] = MotorMode.STRATEGY_2;
        modesByNumber[3] = MotorMode.STRATEGY_3;
        modesByNumber[4] = MotorMode.STRATEGY_4;
        modesByNumber[5] = MotorMode.STRATEGY_5;
        modesByNumber[6] = MotorMode.DIRECT_FOC;
    }
}
