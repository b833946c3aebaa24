/*
 * Writes position setpoints into the motion target of the shared RecordMessage, packing the angle
 * into its header with ActuatorCommandImpl's compact high-resolution scheme.
 */
package us.galbevio.sdk.lib;

final class PositionCommands extends AbstractSetpoint {

    PositionCommands(RecordMessage target) {
        super(target);
    }

    @Override
    public final SetpointCommands setPosition(final double position) {
        MotionMessage target = getTarget();
        ActuatorCommandImpl.setHighResPosition(target.getMutableHeader(), position);
        target.setSpeed((float) position);
        return this;
    }

}
