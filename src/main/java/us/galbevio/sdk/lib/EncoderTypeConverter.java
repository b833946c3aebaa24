/*
 * Maps numbers to EncoderType constants through a fixed array whose index is the number; its
 * single INSTANCE is the EnumLiteMap returned by EncoderType.getConverter.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeConverter implements EnumLiteMap
{
    INSTANCE;

    public static EncoderType4 forNumber(final int num)
    {
        // The bounds check turns any number outside 0 to 5 into null, so 6 returns null instead of
        // throwing.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final EncoderType4[] VALUES;

    static
    {
        VALUES = new EncoderType4[6];
        VALUES[0] = EncoderType4.NONE;
        VALUES[1] = EncoderType4.HALL_SWITCHES;
        VALUES[2] = EncoderType4.QUADRATURE;
        VALUES[3] = EncoderType4.SPI_AS5047U;
        VALUES[4] = EncoderType4.SPI_AKSIM_2;
        VALUES[5] = EncoderType4.SPI_MA600;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
