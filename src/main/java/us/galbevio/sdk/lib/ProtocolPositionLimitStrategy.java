/*
 * Defines the position limit strategies as an enum whose constants carry a display name and a wire number,
 * with lookup from number to constant delegated to ProtocolPositionLimitStrategyMap.
 */
package us.galbevio.sdk.lib;

public enum ProtocolPositionLimitStrategy implements EnumLite<ProtocolPositionLimitStrategy> {
    /**
     * <code>DISABLED = 3;</code>
     */
    DISABLED("DISABLED", 3),
    /**
     * <code>MOTOR_OFF = 2;</code>
     */
    MOTOR_OFF("MOTOR_OFF", 2),
    /**
     * <code>HOLD_POSITION = 0;</code>
     */
    HOLD_POSITION("HOLD_POSITION", 0),
    /**
     * <code>DAMPED_SPRING = 1;</code>
     */
    DAMPED_SPRING("DAMPED_SPRING", 1);

    private final String name;
    private final int number;

    private ProtocolPositionLimitStrategy(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    public static ProtocolPositionLimitStrategyMap getInternalValueMap() {
        return ProtocolPositionLimitStrategyMap.INSTANCE;
    }

    public static ProtocolPositionLimitStrategy forNumber(int i) {
        return ProtocolPositionLimitStrategyMap.INSTANCE.forNumber(i);
    }

    /**
     * Maps unknown numbers to the caller's fallback: forNumberOrDefault(7, DISABLED) yields
     * DISABLED because forNumber(7) is null, while forNumberOrDefault(1, DISABLED) yields
     * DAMPED_SPRING.
     */
    public static ProtocolPositionLimitStrategy forNumberOrDefault(int i, ProtocolPositionLimitStrategy defaultValue) {
        ProtocolPositionLimitStrategy value = forNumber(i);
        return value == null ? defaultValue : value;
    }

}
