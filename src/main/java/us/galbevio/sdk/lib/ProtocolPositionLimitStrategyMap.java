/*
 * Maps wire numbers to ProtocolPositionLimitStrategy constants through an array indexed by number, filled in a
 * static block because declaration order differs from number order.
 */
package us.galbevio.sdk.lib;

enum ProtocolPositionLimitStrategyMap implements EnumLiteMap {
    INSTANCE;

    private static final ProtocolPositionLimitStrategy[] valueByNumber = new ProtocolPositionLimitStrategy[4];

    static {
        ProtocolPositionLimitStrategyMap.valueByNumber[3] = ProtocolPositionLimitStrategy.DISABLED;
        ProtocolPositionLimitStrategyMap.valueByNumber[2] = ProtocolPositionLimitStrategy.MOTOR_OFF;
        ProtocolPositionLimitStrategyMap.valueByNumber[0] = ProtocolPositionLimitStrategy.HOLD_POSITION;
        ProtocolPositionLimitStrategyMap.valueByNumber[1] = ProtocolPositionLimitStrategy.DAMPED_SPRING;

    }

    public static ProtocolPositionLimitStrategy forNumber(int i) {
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
