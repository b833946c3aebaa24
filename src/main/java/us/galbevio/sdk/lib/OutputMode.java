/*
 * Declares the four output modes, each with a wire number and a name string. Lookup by number is
 * delegated to OutputModeConverter, which holds the table indexed by number.
 */
package us.galbevio.sdk.lib;

public enum OutputMode implements EnumLite<OutputMode> {
    /**
     * Declaration order differs from number order, so ordinal() is not getNumber(); for example,
     * DISABLED has ordinal 0 but number 3.
     */
    DISABLED("DISABLED", 3),
    MOTOR_OFF("MOTOR_OFF", 2),
    HOLD_POSITION("HOLD_POSITION", 0),
    DAMPED_SPRING("DAMPED_SPRING", 1);

    /**
     * Returns the full readable name
     *
     * @return name of the enum value
     */
    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns the int number representation of the enum
     *
     * @return number representing the enum
     */
    public final int getNumber() {
        return number;
    }

    /**
     * Returns the converter that looks up values by their number
     *
     * @return converter for all values
     */
    public static EnumLiteMap<OutputMode> getValueConverter() {
        return OutputModeConverter.INSTANCE;
    }

    /**
     * Returns an enum value for the given int number
     *
     * @param number int number representation of enum
     * @return enum object or null if value does not exist
     */
    public static OutputMode forNumber(int number) {
        // Numbers outside 0 to 3 give null rather than an exception.
        return OutputModeConverter.forNumber(number);
    }

    /**
     * Returns an enum with the number value or default if not found
     *
     * @param number the number with which the value is referenced
     * @param def    default value to be returned in case enum value could not be found
     * @return enum value with number value or default in case not found
     */
    public static OutputMode forNumberOrDefault(int number, OutputMode def) {
        OutputMode result = forNumber(number);
        // For example, forNumber(7) is null, so def is returned, while forNumber(1) returns
        // DAMPED_SPRING whatever def is.
        return result != null ? result : def;
    }

    // members
    private final String name;
    private final int number;

    // constructor
    private OutputMode(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
