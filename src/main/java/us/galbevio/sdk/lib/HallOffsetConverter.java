/*
 * Maps numbers to HallOffset constants through a two-slot array indexed by number; INSTANCE is the
 * EnumLiteMap that HallOffset.getConverter returns.
 */
package us.galbevio.sdk.lib;

enum HallOffsetConverter implements EnumLiteMap
{
    INSTANCE;

    public static HallOffset forNumber(final int num)
    {
        // Numbers outside 0 to 1 give null, not an exception.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final HallOffset[] VALUES;

    static
    {
        VALUES = new HallOffset[2];
        VALUES[0] = HallOffset.DEGREES_0;
        VALUES[1] = HallOffset.DEGREES_60;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
