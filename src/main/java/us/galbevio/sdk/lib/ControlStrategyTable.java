/*
 * Resolves wire numbers to ControlStrategy2 constants with a seven-slot array indexed by number,
 * returning null for anything below 0 or above 6. The lone INSTANCE answers the same lookup
 * through EnumLiteMap.getValue and is what ControlStrategy2.getTypeHelper hands out.
 */
package us.galbevio.sdk.lib;

enum ControlStrategyTable implements EnumLiteMap {

    INSTANCE;

    public static ControlStrategy2 forNumber(final int number) {
        if (number < 0 || number >= VALUES.length) {
            return null;
        }
        return VALUES[number];
    }

    private static final ControlStrategy2[] VALUES;

    static {
        VALUES = new ControlStrategy2[7];

        VALUES[0] = ControlStrategy2.OFF;
        VALUES[1] = ControlStrategy2.DIRECT_PWM;
        VALUES[2] = ControlStrategy2.STRATEGY_2;
        VALUES[3] = ControlStrategy2.STRATEGY_3;
        VALUES[4] = ControlStrategy2.STRATEGY_4;
        VALUES[5] = ControlStrategy2.STRATEGY_5;
        VALUES[6] = ControlStrategy2.DIRECT_FOC;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return ControlStrategyTable.forNumber(number);
    }
}
