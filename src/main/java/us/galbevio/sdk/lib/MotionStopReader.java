/*
 * Reads stop behavior back from the stop source under a device configuration's sensors. The stop
 * source supplies the mode and strategy. The three OptionalBoolean fields inherited from
 * LimitSwitchSource are turned into 1, 0 or NaN numeric values.
 */
package us.galbevio.sdk.lib;

public final class MotionStopReader extends LimitSwitchSource {

    @Override
    public final ControlStrategy getStrategy() {
        return ControlStrategy.fromProtocol(stopSource.hasStrategy(), stopSource.getStrategy());
    }

    @Override
    public final MotionStopStrategy getMode() {
        // A disabled source reports None whatever state it stores, and any state other than the
        // three listed also maps to None.
        if (!stopSource.hasState())
            return MotionStopStrategy.None;
        switch (stopSource.getState()) {
        case DISABLED:
            return MotionStopStrategy.Disabled;
        case MOTOR_OFF:
            return MotionStopStrategy.MotorOff;
        case MOTOR_HOLD:
            return MotionStopStrategy.MotorHold;
        default:
            return MotionStopStrategy.None;
        }
    }

    @Override
    public final double getWindup() {
        // getWindup, getIntegralLimit and getDerivativeLimit read the flags of stopState,
        // forwardLimit and reverseLimit respectively, which withWindup, withIntegralLimit and
        // withDerivativeLimit set, not their numeric slots.
        return toDoubleOrNaN(super.stopState);
    }

    @Override
    public final double getIntegralLimit() {
        return toDoubleOrNaN(forwardLimit);
    }

    @Override
    public final double getDerivativeLimit() {
        return toDoubleOrNaN(reverseLimit);
    }

    // NaN when unset, otherwise 1 or 0
    private static double toDoubleOrNaN(final OptionalBoolean field) {
        if (!field.hasFlag())
            return Double.NaN;
        return field.isFlag() ? 1 : 0;
    }

    protected MotionStopReader(final ModuleMessage config) {
        super(config);
        stopSource = Preconditions2.checkNotNull(config).getSettings().getControlMode();
    }

    private final SensorSource stopSource;
}
