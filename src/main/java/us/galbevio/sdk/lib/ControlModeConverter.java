/*
 * Maps numbers to ControlMode constants through a five-slot array indexed by number; INSTANCE is
 * the EnumLiteMap returned by ControlMode.getConverter.
 */
package us.galbevio.sdk.lib;

enum ControlModeConverter implements EnumLiteMap
{
    INSTANCE;

    public static ControlMode forNumber(final int num)
    {
        // Any number outside 0 to 4, such as 5 or -1, yields null.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final ControlMode[] VALUES;

    static
    {
        VALUES = new ControlMode[5];
        VALUES[0] = ControlMode.DISABLED;
        VALUES[1] = ControlMode.BLOCK_COMMUTATION;
        VALUES[2] = ControlMode.FOC;
        VALUES[3] = ControlMode.SINUSOIDAL_CONTROL;
        VALUES[4] = ControlMode.ELECTRONIC_BRAKE;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
