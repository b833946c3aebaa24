/*
 * Adds two enum readings to the inherited float and flag feedback, both decoded from numeric codes
 * in the motor section. When a field is unset, or its code is not one the switch knows, the
 * reading falls back to NONE instead of throwing.
 */
package us.galbevio.sdk.lib;

// Feedback wrapper for common Motor fields
public final class MotorStatus extends AbstractFeedback {

    protected MotorStatus(RecordMessage message) {
        super(message);
        motor = Checks.checkNotNull(message).getExtras().getMotor();
    }

    @Override
    public final ControlStrategy getControlStrategy() {
        if (motor.hasControlStrategy()) {
            // Codes 0 to 4 map to named strategies. A code of 5 or a negative code breaks out of
            // the switch and gives NONE, the same as an unset field.
            switch (motor.getControlStrategyValue()) {
                case 0: return ControlStrategy.OFF;
                case 1: return ControlStrategy.DIRECT_PWM;
                case 2: return ControlStrategy.STRATEGY_2;
                case 3: return ControlStrategy.STRATEGY_3;
                case 4: return ControlStrategy.STRATEGY_4;
                default: break;
            }
        }
        return ControlStrategy.NONE;
    }

    @Override
    public final MotionStopStrategy getMotionStopStrategy() {
        if (motor.hasMotionStopStrategy()) {
            // Only codes 0, 1 and 2 are known. For example, 3 gives NONE.
            switch (motor.getMotionStopStrategyValue()) {
                case 0: return MotionStopStrategy.DISABLED;
                case 1: return MotionStopStrategy.MOTOR_OFF;
                case 2: return MotionStopStrategy.MOTOR_HOLD;
                default: break;
            }
        }
        return MotionStopStrategy.NONE;
    }

    /**
     * Kept separately from the inherited groups because the strategy codes live directly on the
     * motor section.
     */
    private final MotorDataMessage motor;
}
