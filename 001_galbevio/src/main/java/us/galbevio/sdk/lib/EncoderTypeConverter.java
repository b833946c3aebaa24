/*
 * Maps numbers to EncoderType constants through a fixed array whose index is the number; its
 * single INSTANCE is the EnumLiteMap returned by EncoderType.getConverter.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeConverter implements EnumLiteMap
{
    INSTANCE;

    public static EncoderType forNumber(final int num)
    {
        // The bounds check turns any number outside 0 to 5 into null, so 6 returns null instead of
        // throwing.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final EncoderType[] VALUES;

    static
    {
        VALUES = new EncoderType[6];
        VALUES[0] = EncoderType.NONE;
        VALUES[1] = EncoderType.HALL_SWITCHES;
        VALUES[2] = EncoderType.QUADRATURE;
        VALUES[3] = EncoderType.SPI_AS5047U;
        VALUES[4] = EncoderType.SPI_AKSIM_2;
        VALUES[5] = EncoderType.SPI_MA600;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
