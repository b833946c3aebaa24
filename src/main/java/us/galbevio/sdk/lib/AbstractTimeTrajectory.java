/*
 * Reads one required Time argument into a double array through the subclass hook computeTimes.
 * setup resets, initialises with the arguments, requires Time, converts the next argument and then
 * parses name-value pairs. handleParam rejects every named parameter, because fieldNames is empty.
 */
package us.galbevio.sdk.lib;

abstract class AbstractTimeTrajectory extends ArgErrors {

    /*
     * Base class for times setter.
     */

    private static final String[] fieldNames = new String[]{};

    // Times setter
    private double[] times;
    private double[] pendingTimes = null;

    public final double[] getTimes() {
        return times;
    }

    protected abstract double[] computeTimes(DynamicValue args);

    @Override
    public final void reset() {
        super.reset();
        times = pendingTimes;
    }

    public final void setup(ArgumentList args) {
        reset();

        init(args);
        requireArgument("Time");
        times = computeTimes(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String unused, DynamicValue args) {
        throw unrecognizedParam(unused, fieldNames);
    }

}
