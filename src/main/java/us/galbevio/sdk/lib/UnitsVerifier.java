/*
 * Maps wire numbers to Units constants through an array indexed by number, so a new constant must
 * go at the index equal to its number, with the array length raised to match.
 */
package us.galbevio.sdk.lib;

enum UnitsVerifier

        implements EnumLiteMap {

    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(final int value) {
        return forNumber(value);
    }

    public static Units forNumber(final int value) {
        // Negative or too-large values give null rather than an exception; forNumber(2) yields
        // Inches.
        if (value < 0 || value >= values.length) {
            return null;
        }

        return values[value];
    }

    private static final Units[] values;

    static {
        values = new Units[4];

        values[0] = Units.Unspecified;
        values[1] = Units.Meters;
        values[2] = Units.Inches;
        values[3] = Units.Millimeters;
    }

}
