/*
 * Reports a range from the module's motor section. The position and velocity values are passed
 * through ActuatorCommandImpl.getHighResPosition, and a bound whose field is unset returns NaN.
 */
package us.galbevio.sdk.lib;

final class FeedbackImpl implements Range {


    @Override
    public final double getMin() {
        return motor.hasPosition() ? ActuatorCommandImpl.getHighResPosition(motor.getPositionValue()) : Double.NaN;
    }

    @Override
    public final double getMax() {
        return motor.hasVelocity() ? ActuatorCommandImpl.getHighResPosition(motor.getVelocityValue()) : Double.NaN;
    }

    FeedbackImpl(Module module) {
        this.module = module;
        // Fetched once, so both getters read this same motor object every time they are called.
        motor = module.message.getExtras().getMotor();
    }

    private MotorDataMessage motor;
    private Module module;

}
