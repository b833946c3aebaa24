/*
 * Reads a time argument for trajectory evaluation: a scalar is written into a reused one-element
 * buffer, so the returned array is shared across calls, while a vector is returned as read.
 */
package us.galbevio.sdk.lib;

final class TimeVectorParam extends AbstractTimeTrajectory {

    private double[] times = new double[1];

    @Override
    protected final double[] computeTimes(DynamicValue arg) {

        // Populate buffer if a scalar was given
        double[] result = times;
        if (arg.isScalar()) {
            result[0] = arg.getDouble();
        } else if (arg.isNumericArray()) {
            result = arg.getDoubleArray();
        } else {
            // Any other argument type leaves no result, which leads to the rejection below.
            result = null;
        }

        // Approve
        if (result != null) {
            return result;
        }

        // Reject
        String hint = "time of vector of times along a trajectory";
        throw unsupportedArgument(getArgIndex(), hint);
    }

}
