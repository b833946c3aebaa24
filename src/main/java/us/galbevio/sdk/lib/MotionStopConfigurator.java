/*
 * Writes motion-stop options into a device configuration by extending the generic setters, so one
 * chain can set both gains and stop behavior. Every method edits the settings reached through
 * config.getSettings().getControlMode() and returns this.
 */
package us.galbevio.sdk.lib;

public final class MotionStopConfigurator extends ConfigSetters {

    /**
     * Sets the behavior of the motion stop action
     * @param motionStopStrategy to set
     * @return this configurator
     */
    @Override
    public final MotionStopConfigurator withMode(MotionStopStrategy motionStopStrategy) {
        final SensorSource settings = config.getSettings().getControlMode();
        // A null strategy throws NullPointerException here, because a Java switch on an enum
        // dereferences the value. None leaves the current state untouched, and the default branch
        // fires only for constants not listed.
        switch(motionStopStrategy) {
        case None:
            break;
        case Disabled:
            settings.setState(MotorState.DISABLED);
            break;
        case MotorOff:
            settings.setState(MotorState.MOTOR_OFF);
            break;
        case MotorHold:
            settings.setState(MotorState.MOTOR_HOLD);
            break;
        default:
            throw new IllegalArgumentException(String.format("Unknown motion stop strategy %s", motionStopStrategy));
        }
        return this;
    }

    @Override
    public final MotionStopConfigurator withDerivativeLimit(final double derivativeLimit) {
        // The three limit setters pass the encoder, safety and gain objects, respectively, through
        // setOrClearBoolean. So 0 or -0.0 stores false, 2.5 stores true, and NaN clears the flag.
        setOrClearBoolean(config.getSettings().getControlMode().getEncoder(), derivativeLimit);
        return this;
    }

    @Override
    public final MotionStopConfigurator withIntegralLimit(final double integralLimit) {
        setOrClearBoolean(config.getSettings().getControlMode().getSafety(), integralLimit);
        return this;
    }

    @Override
    public final MotionStopConfigurator withWindup(final double windup) {
        setOrClearBoolean(config.getSettings().getControlMode().getGain(), windup);
        return this;
    }

    @Override
    public final MotionStopConfigurator withStrategy(final ControlStrategy strategy) {
        final SensorSource settings = config.getSettings().getControlMode();
        final ProtocolControlStrategy effective;
        // A null protocol value leaves the existing strategy in place instead of overwriting it.
        if ((effective = strategy.getProtocolValue()) != null)
            settings.setStrategy(effective);
        return this;
    }

    protected MotionStopConfigurator(final ModuleMessage config) {
        super(config);
    }

    // NaN clears the flag, any other value sets it to (value != 0)
    private static void setOrClearBoolean(final OptionalBoolean field, final double value) {
        if (Double.isNaN(value)) {
            field.clearFlag();
            return;
        }
        field.setFlag(value != 0);
    }
}
