/*
 * Resolves wire numbers to ProtocolControlStrategy constants with a seven-slot array indexed by number,
 * returning null for anything below 0 or above 6. The lone INSTANCE answers the same lookup
 * through EnumLiteMap.getValue and is what ProtocolControlStrategy.getTypeHelper hands out.
 */
package us.galbevio.sdk.lib;

enum ControlStrategyTable implements EnumLiteMap {

    INSTANCE;

    public static ProtocolControlStrategy forNumber(final int number) {
        if (number < 0 || number >= VALUES.length) {
            return null;
        }
        return VALUES[number];
    }

    private static final ProtocolControlStrategy[] VALUES;

    static {
        VALUES = new ProtocolControlStrategy[7];

        VALUES[0] = ProtocolControlStrategy.OFF;
        VALUES[1] = ProtocolControlStrategy.DIRECT_PWM;
        VALUES[2] = ProtocolControlStrategy.STRATEGY_2;
        VALUES[3] = ProtocolControlStrategy.STRATEGY_3;
        VALUES[4] = ProtocolControlStrategy.STRATEGY_4;
        VALUES[5] = ProtocolControlStrategy.STRATEGY_5;
        VALUES[6] = ProtocolControlStrategy.DIRECT_FOC;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return ControlStrategyTable.forNumber(number);
    }
}
