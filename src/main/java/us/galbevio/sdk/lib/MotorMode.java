/*
 * Enumerates motor control modes, each with a name and wire number. Number lookup goes through
 * MotorModeLookup, and forNumberOrDefault substitutes a caller-given value when a number has no
 * mode.
 */
package us.galbevio.sdk.lib;

public enum MotorMode implements EnumLite<MotorMode> {
    OFF("OFF", 0),
    DIRECT_PWM("DIRECT_PWM", 1),
    STRATEGY_2("STRATEGY_2", 2),
    STRATEGY_3("STRATEGY_3", 3),
    STRATEGY_4("STRATEGY_4", 4),
    STRATEGY_5("STRATEGY_5", 5),
    DIRECT_FOC("DIRECT_FOC", 6);

    private final String name;
    private final int number;

    MotorMode(String name, int number) {
        this.name = name;
        this.number = number;
    }


    public static EnumLiteMap<MotorMode> getLookup() {
        return MotorModeLookup.INSTANCE;
    }

    public static MotorMode forNumber(int number) {
        return MotorModeLookup.forNumber(number);
    }

    public static MotorMode forNumberOrDefault(int number, MotorMode defaultValue) {
        // For example, 6 yields DIRECT_FOC, while 7 gets null from the lookup, so the default is
        // returned.
        MotorMode result = forNumber(number);
        if (result == null) return defaultValue;
        return result;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

}
