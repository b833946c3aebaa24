/*
 * Actuator with three preset speed and torque variants that share one output frame and one housing
 * frame. Its input needs an R25_ActuatorHousing_B end, which Bracket provides. Its output is
 * R25_ActuatorOutput_A, which Bracket and AngledJoint accept.
 */
package us.galbevio.sdk.lib;

public final class R25Actuator extends R8Bodies {

    public static R25Actuator createHighTorque() {
        return createFromRpm(23, 80);
    }

    public static R25Actuator createMidRange() {
        return createFromRpm(47, 40);
    }

    public static R25Actuator createHighSpeed() {
        return createFromRpm(118, 16);
    }

    private static R25Actuator createFromRpm(double rpm, double torque) {
        // 0.1047 approximates 2π/60 and converts rpm to rad/s; for example, 118 rpm gives 12.3546.
        double rad = rpm * 0.1047;
        return new R25Actuator(outputOffset, housingOffset, rad, torque);
    }

    private R25Actuator(TransformMatrix outputFrame, TransformMatrix housingFrame, double maxSpeedRad, double ratedTorque) {
        super(outputFrame, housingFrame, 1.9, maxSpeedRad, ratedTorque);
    }

    @Override
    public final InterfaceType getInputInterface() {
        return InterfaceType.R25_ActuatorHousing_A;
    }

    @Override
    public final InterfaceType getOutputInterface() {
        return InterfaceType.R25_ActuatorOutput_A;
    }

    // These are defined in unit of Meters
    private static final TransformMatrix housingOffset = TransformMatrix.identity();
    private static final TransformMatrix outputOffset = TransformMatrix.identity();

    static {
        // The translations are written into the static matrices. This block runs before any
        // factory call, so each one sees the final offsets.
        RotationCheck.translation(-0.0268, -0.000357, 0.0349, housingOffset);
        RotationCheck.translation(0.0, 0.0, 0.069, outputOffset);
    }

}
