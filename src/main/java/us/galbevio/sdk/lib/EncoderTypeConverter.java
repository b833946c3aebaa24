/*
 * Maps numbers to EncoderType constants through a fixed array whose index is the number; its
 * single INSTANCE is the EnumLiteMap returned by EncoderType.getConverter.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeConverter implements EnumLiteMap
{
    INSTANCE;

    public static ProtocolEncoderType forNumber(final int num)
    {
        // The bounds check turns any number outside 0 to 5 into null, so 6 returns null instead of
        // throwing.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final ProtocolEncoderType[] VALUES;

    static
    {
        VALUES = new ProtocolEncoderType[6];
        VALUES[0] = ProtocolEncoderType.NONE;
        VALUES[1] = ProtocolEncoderType.HALL_SWITCHES;
        VALUES[2] = ProtocolEncoderType.QUADRATURE;
        VALUES[3] = ProtocolEncoderType.SPI_AS5047U;
        VALUES[4] = ProtocolEncoderType.SPI_AKSIM_2;
        VALUES[5] = ProtocolEncoderType.SPI_MA600;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
