/*
 * Lists calibration kinds, each with a wire number and its name. SPWL sits at 10 after 0..3, so
 * the table behind CalibrationTypeMap2 has empty slots that resolve to null.
 */
package us.galbevio.sdk.lib;

public enum CalibrationType2 implements EnumLite<us.galbevio.sdk.lib.CalibrationType2> {
    NONE(0, "NONE"),
    NONIUS(1, "NONIUS"),
    NONLINEAR(2, "NONLINEAR"),
    HALL_OFFSET(3, "HALL_OFFSET"),
    SPWL(10, "SPWL"),
    ;

    private final int number;
    private final String name;

    CalibrationType2(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.CalibrationType2> internalValueMap() {
        // A raw cast, needed because CalibrationTypeMap2 implements the raw EnumLiteMap.
        return (EnumLiteMap) CalibrationTypeMap2.INSTANCE;
    }

    public static us.galbevio.sdk.lib.CalibrationType2 forNumber(final int number) {
        // Gives null for unused or out-of-range numbers; e.g. forNumber(3) gives HALL_OFFSET and
        // forNumber(6) gives null.
        return CalibrationTypeMap2.fromNumber(number);
    }

}
