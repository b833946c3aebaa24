/*
 * Finds a MotorState by using its number as an array index, which works only because the numbers
 * run 0, 1, 2 with no gaps.
 */
package us.galbevio.sdk.lib;

enum MotorStateMap
        implements EnumLiteMap
{

    INSTANCE
    ;

    private static final MotorState VALUES[] = new MotorState[3];

    static
    {
        INSTANCE.VALUES[0] = MotorState.DISABLED;
        INSTANCE.VALUES[1] = MotorState.MOTOR_OFF;
        INSTANCE.VALUES[2] = MotorState.MOTOR_HOLD;
    }

    public static MotorState lookup(final int i)
    {
        // A negative or too-large number gives null rather than an index exception.
        if (((i < 0) || (i >= VALUES.length)))
        {
            return null;
        }
        return VALUES[i];
    }

    @Override
    public final EnumLite findValueByNumber(final int i)
    {
        return lookup(i);
    }
}
