/*
 * Resolves numbers to EncoderType2 constants by array index, so a constant's position must equal
 * its number.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeMap implements EnumLiteMap {
    INSTANCE;

    private static final EncoderType2[] VALUES = new EncoderType2[3];

    static {
        VALUES[0] = EncoderType2.None;
        VALUES[1] = EncoderType2.IoBoardQuadrature;
        VALUES[2] = EncoderType2.Zetec;
    }

    public static EncoderType2 lookup(final int number) {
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
