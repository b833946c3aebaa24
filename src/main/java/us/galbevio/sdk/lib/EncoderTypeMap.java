/*
 * Resolves numbers to MapsEncoderType constants by array index, so a constant's position must equal
 * its number.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeMap implements EnumLiteMap {
    INSTANCE;

    private static final MapsEncoderType[] VALUES = new MapsEncoderType[3];

    static {
        VALUES[0] = MapsEncoderType.None;
        VALUES[1] = MapsEncoderType.IoBoardQuadrature;
        VALUES[2] = MapsEncoderType.Zetec;
    }

    public static MapsEncoderType lookup(final int number) {
        // Example: -1 or 3 returns null rather than throwing an ArrayIndexOutOfBoundsException.
        if (number < 0 || number >= VALUES.length) {
            return null;
        }

        return VALUES[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int value) {
        return lookup(value);
    }
}
