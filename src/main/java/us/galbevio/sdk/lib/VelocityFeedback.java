/*
 * Passes the motor and actuator velocity entries to the inherited reader, and reports NaN when the
 * value is unset.
 */
package us.galbevio.sdk.lib;

final class VelocityFeedback extends AbstractStatusReader {

    public VelocityFeedback(ModuleMessage config) {
        super(config.getCommand().getStatus(), config.getFeedback().getOrientation());
    }

    @Override
    public double getHomeLimit() {
        return (config.hasValue())
                ? config.getValue()
                : Double.NaN;
    }

}
