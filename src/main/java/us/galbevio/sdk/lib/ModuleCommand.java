/*
 * What a module is told to do: the setpoint and its lifetime in milliseconds (none, or outside
 * 1-5000, never expires), the limits, output, pin labels, covariance and force commands. A module
 * echoes the setpoint it holds in its answers.
 */
package us.galbevio.sdk.lib;

/**
 * A command message whose fields are kept by number in the FieldMessage base: fields 1 and 3 to 9
 * hold nested messages, and field 2 holds the timeout as a long. Getters read through getMessage,
 * has and getLong, and newMessage names the message type for each nested field number.
 */
public final class ModuleCommand extends FieldMessage<ModuleCommand> {

    public static ModuleCommand newInstance() {
        return new ModuleCommand();
    }

    public boolean hasSetpoint() {
        return has(1);
    }

    public FloatSettings getSetpoint() {
        return getMessage(1);
    }

    /**
     * Reads field 1 through the same getMessage call as getSetpoint.
     */
    public FloatSettings getMutableSetpoint() {
        return getMessage(1);
    }

    public boolean hasTimeout() {
        return has(2);
    }

    public long getTimeout() {
        return getLong(2);
    }

    public ModuleCommand setTimeout(long value) {
        return setLong(2, value);
    }

    public ModuleStatus getStatus() {
        return getMessage(3);
    }

    public ModuleStatus getMutableStatus() {
        return getMessage(3);
    }

    public boolean hasCovariance() {
        return has(4);
    }

    public CovarianceData getCovariance() {
        return getMessage(4);
    }

    public FloatSettings getPosition() {
        return getMessage(5);
    }

    public ModuleStatus getLimits() {
        return getMessage(6);
    }

    public OutputMessage getOutput() {
        return getMessage(7);
    }

    public PinLabels getPinLabels() {
        return getMessage(8);
    }

    public ProfileSettings getCurrent() {
        return getMessage(9);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Fields 1 and 5 both map to FloatSettings, and 3 and 6 to ModuleStatus; field 2, the long
        // timeout, and any unknown number fall to null.
        switch (field) {
            case 1:
                return FloatSettings.newInstance();
            case 3:
                return ModuleStatus.newInstance();
            case 4:
                return CovarianceData.newInstance();
            case 5:
                return FloatSettings.newInstance();
            case 6:
                return ModuleStatus.newInstance();
            case 7:
                return OutputMessage.newInstance();
            case 8:
                return PinLabels.newInstance();
            case 9:
                return ProfileSettings.newInstance();
            default:
                return null;
        }
    }

}
