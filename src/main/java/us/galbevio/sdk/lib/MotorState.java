/*
 * Motor states, each with a text name and a wire number. forNumber maps a number back through
 * MotorStateMap, and forNumberOrDefault gives the supplied fallback when no constant has that
 * number.
 */
package us.galbevio.sdk.lib;

public enum MotorState
    implements EnumLite<MotorState>
{
    DISABLED("DISABLED", 0),
    MOTOR_OFF("MOTOR_OFF", 1),
    MOTOR_HOLD("MOTOR_HOLD", 2);

    private final java.lang.String name;
    private final int number;

    MotorState(
        final String name,
        final int number)
    {
        this.name = name;
        this.number = number;
    }

    @Override
    public final java.lang.String getName()
    {
        return name;
    }

    public final int getNumber()
    {
        return number;
    }

    public static MotorStateMap getValueMap()
    {
        return MotorStateMap.INSTANCE;
    }

    public static MotorState forNumber(final int i)
    {
        return MotorStateMap.lookup(i);
    }

    /**
     * For example, (2, DISABLED) returns MOTOR_HOLD, while (7, DISABLED) or (-1, DISABLED) returns
     * DISABLED.
     */
    public static MotorState forNumberOrDefault(final int i,
        final MotorState defaultValue)
    {
        MotorState value;

        if ((value = forNumber(i)) == null)
        {
            return defaultValue;
        }

        return value;
    }

}
