/*
 * Maps wire numbers to ControlMode2 constants through an array indexed by number, filled in a
 * static block because declaration order differs from number order.
 */
package us.galbevio.sdk.lib;

enum ControlModeMap2 implements EnumLiteMap {
    INSTANCE;

    private static final ControlMode2[] valueByNumber = new ControlMode2[4];

    static {
        ControlModeMap2.valueByNumber[3] = ControlMode2.DISABLED;
        ControlModeMap2.valueByNumber[2] = ControlMode2.MOTOR_OFF;
        ControlModeMap2.valueByNumber[0] = ControlMode2.HOLD_POSITION;
        ControlModeMap2.valueByNumber[1] = ControlMode2.DAMPED_SPRING;

    }

    public static ControlMode2 forNumber(int i) {
        // Numbers outside 0..3, such as -1 or 4, return null instead of throwing.
        if (i >= 0 && i < valueByNumber.length) {
            return valueByNumber[i];
        }
        return null;
    }

    @Override
    public final EnumLite findValueByNumber(int i) {
        return forNumber(i);
    }
}
