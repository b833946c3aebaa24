/*
 * Passes the motor and actuator velocity entries to the inherited reader, and reports NaN when the
 * value is unset.
 */
package us.galbevio.sdk.lib;

final class VelocityFeedback extends AbstractStatusReader {

    public VelocityFeedback(DeviceConfig2 config) {
        super(config.getMotor().getVelocity(), config.getActuator().getVelocity());
    }

    @Override
    public double getHomeLimit() {
        return (config.hasValue())
                ? config.getValue()
                : Double.NaN;
    }

}
