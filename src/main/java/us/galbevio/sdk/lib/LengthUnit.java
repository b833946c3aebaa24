/*
 * Enumerates length units, each pairing a display name from getName() with a fixed number from
 * getNumber(). Lookups by number go through LengthUnitConverter, whose table must list the
 * constants in number order.
 */
package us.galbevio.sdk.lib;

public enum LengthUnit implements EnumLite {

    Unspecified("Unspecified", 0),
    Meters("Meters", 1),
    Inches("Inches", 2),
    Millimeters("Millimeters", 3),;

    public final String getName()
    {
        return this.name;
    }

    private final String name;
    private final int number;

    private LengthUnit(String name2, int number2)
    {
        this.name = name2;
        this.number = number2;
    }

    public final int getNumber()
    {
        return this.number;
    }

    public static LengthUnitConverter valueMap()
    {
        return LengthUnitConverter.INSTANCE;
    }

    public static LengthUnit forNumber(int value)
    {
        return LengthUnitConverter.forNumber(value);
    }

    public static final LengthUnit MILLIMETERS = Millimeters;

    /**
     * A length given in this unit, in meters.
     */
    public final double toMeters(double length) {
        switch (this) {
            case Millimeters: return length / 1000;
            case Inches: return length * 0.0254;
            default: return length;
        }
    }
}
