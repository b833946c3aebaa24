/*
 * Lists the calibration types with wire numbers 0 to 2 and resolves numbers back to constants
 * through CalibrationTypeMap. forNumber gives null for numbers outside the table.
 * forNumberOrDefault replaces that null with the caller's default, so forNumberOrDefault(7, NONE)
 * returns NONE.
 */
package us.galbevio.sdk.lib;

public enum CalibrationType implements EnumLite <CalibrationType> {

    NONE("NONE", 0),

    OFFSET("OFFSET", 1),

    OFFSET_TABLE_256("OFFSET_TABLE_256", 2),
    ;


    @Override
    public final String getName() {
        return name;
    }

    private final String name;
    private final int number;

    private CalibrationType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    public static EnumLiteMap <CalibrationType> internalValueMap() {
        return CalibrationTypeMap.INSTANCE;
    }

    public static CalibrationType forNumber(final int number) {
        return CalibrationTypeMap.forNumber(number);
    }

    public static CalibrationType forNumberOrDefault(final int number, final CalibrationType defaultValue) {
        CalibrationType value;
        return ((value = forNumber(number)) == null ? defaultValue : value);
    }

}
