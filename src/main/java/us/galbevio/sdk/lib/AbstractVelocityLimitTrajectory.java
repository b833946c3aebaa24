/*
 * Reads one required VelocityLimits argument into an array through the subclass hook
 * computeVelocityLimits. setup resets, initialises with the arguments, requires VelocityLimits,
 * converts the next argument and then parses name-value pairs. handleParam rejects every named
 * parameter, because fieldNames is empty, and reset restores the pending value, which stays null
 * here.
 */
package us.galbevio.sdk.lib;

abstract class AbstractVelocityLimitTrajectory extends ArgErrors {

    /*
     * Base class for velocity limits setter.
     */

    private static final String[] fieldNames = new String[]{};

    // Velocity limits setter
    private VelocityLimit[] velocityLimits;
    private VelocityLimit[] pendingVelocityLimits = null;

    public final VelocityLimit[] getVelocityLimits() {
        return velocityLimits;
    }

    protected abstract VelocityLimit[] computeVelocityLimits(DynamicValue args);

    @Override
    public final void reset() {
        super.reset();
        velocityLimits = pendingVelocityLimits;
    }

    public final void setup(ArgumentList args) {
        reset();
        init(args);
        requireArgument("VelocityLimits");
        velocityLimits = computeVelocityLimits(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String unused, DynamicValue args) {
        throw unrecognizedParam(unused, fieldNames);
    }

}
