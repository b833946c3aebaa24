/*
 * Writes setpoint commands into the location target of a RecordMessage. Torque goes into the
 * target's offset field and velocity into its gain field, each narrowed to float, and both setters
 * return this for chaining.
 */
package us.galbevio.sdk.lib;

// Implements setpoint related commands
public abstract class AbstractSetpoint implements SetpointCommands {

    /**
     * Walks the mutable path on every call, so both setters write into the same target of the
     * stored message.
     */
    protected final MotionMessage getTarget() {
        return device.getMutableLocation().getMutableTarget();
    }

    @Override
    public final SetpointCommands setTorque(double torque) {
        getTarget().setOffset((float) torque);
        return this;
    }

    @Override
    public final SetpointCommands setVelocity(double velocity) {
        getTarget().setGain((float) velocity);
        return this;
    }

    public AbstractSetpoint(RecordMessage message) {
        device = message;
    }

    private RecordMessage device;

}
