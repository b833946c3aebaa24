/*
 * Enumerates control strategies OFF through DIRECT_FOC with wire numbers 0 to 6 equal to their
 * positions. getNumber returns that number and forNumber maps it back through
 * ControlStrategyTable.
 */
package us.galbevio.sdk.lib;

public enum ProtocolControlStrategy implements EnumLite<ProtocolControlStrategy> {
    OFF("OFF", 0),
    DIRECT_PWM("DIRECT_PWM", 1),
    STRATEGY_2("STRATEGY_2", 2),
    STRATEGY_3("STRATEGY_3", 3),
    STRATEGY_4("STRATEGY_4", 4),
    STRATEGY_5("STRATEGY_5", 5),
    DIRECT_FOC("DIRECT_FOC", 6);

    private final String name;
    private final int number;

    ProtocolControlStrategy(final String name, final int number) {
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

    public static ControlStrategyTable getTypeHelper() {
        return ControlStrategyTable.INSTANCE;
    }

    public static ProtocolControlStrategy forNumber(final int number) {
        return ControlStrategyTable.forNumber(number);
    }

    /**
     * Falls back to defaultValue only when forNumber finds nothing: forNumberOrDefault(6, OFF)
     * gives DIRECT_FOC, while forNumberOrDefault(7, OFF) gives OFF.
     */
    public static ProtocolControlStrategy forNumberOrDefault(final int number, final ProtocolControlStrategy defaultValue) {
        final ProtocolControlStrategy value = forNumber(number);
        return value == null ? defaultValue : value;
    }
}
