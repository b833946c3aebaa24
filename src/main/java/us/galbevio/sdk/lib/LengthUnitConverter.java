/*
 * Maps numbers back to LengthUnit constants by array index, so forNumber(2) gives Inches, while 4
 * or any negative value gives null.
 */
package us.galbevio.sdk.lib;

enum LengthUnitConverter implements EnumLiteMap {
    INSTANCE;

    private static final LengthUnit[] values;

    public static LengthUnit forNumber(int value)
    {
        if (value >= 0 && value < values.length) {
            return values[value];
        }
        return null;
    }

    public final EnumLite findValueByNumber(int number)
    {
        return forNumber(number);
    }

    static {
        values = new LengthUnit[] {LengthUnit.Unspecified,LengthUnit.Meters,LengthUnit.Inches,LengthUnit.Millimeters,};
    }

}
