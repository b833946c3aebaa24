/*
 * Three motor modes, each carrying its name and number, with lookups from a number back to a
 * constant delegated to MotorModeValues.
 */
package us.galbevio.sdk.lib;

public enum MotorMode2 implements EnumLite< MotorMode2 > {

    DISABLED("DISABLED", 0),

    MOTOR_OFF("MOTOR_OFF", 1),

    MOTOR_HOLD("MOTOR_HOLD", 2);

    private final int value;

    private final String name;

    private MotorMode2(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /** Returns the name associated with this enum value. */
    @Override
    public final String getName() {
        return name;
    }

    /** Returns the number assigned to this enum constant. */
    public final int getNumber() {
        return value;
    }

    /** Returns the lookup from numbers to enum constants. */
    public static EnumLiteMap< MotorMode2 > internalValueMap() {
        return MotorModeValues.INSTANCE;
    }

    /** Returns the enum constant with the specified number, or null. */
    public static MotorMode2 forNumber(int value) {
        return MotorModeValues.forNumber(value);
    }

    /**
     * Example: forNumberOrDefault(5, DISABLED) returns DISABLED because no constant has number 5,
     * while 1 yields MOTOR_OFF.
     */
    public static MotorMode2 forNumberOrDefault(int value, MotorMode2 defaultValue) {
        MotorMode2 ret = forNumber(value);
        return ret == null ? defaultValue : ret;
    }

}
