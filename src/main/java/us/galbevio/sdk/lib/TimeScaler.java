/*
 * Estimates a cumulative time for each waypoint row from per-joint velocity limits. Each step gets
 * the longest time any joint needs to move at its limit. Every step is then stretched by a fixed
 * factor, and the vector is rescaled to a total duration before being summed into times since the
 * start.
 */
package us.galbevio.sdk.lib;

public final class TimeScaler {


    public static void computeTimeVector(DenseMatrix waypoints, double[] maxVelocity,
                                         double minTime, double maxTime, DenseMatrix timeVector) {
        Check.requireNonNull(waypoints);

        // Check dimensions
        final int dof = waypoints.getNumCols();
        final int numSteps = waypoints.getNumRows();
        Check.checkArgument(dof == Check.requireNonNull(maxVelocity).length, "Each joint must have a velocity limit");
        for (int i = 0; i < waypoints.getNumElements(); i++)
            Check.checkState(Numbers.isFinite(waypoints.data[i]), "Positions must be finite to determine time vector");
        for (int i = 0; i < maxVelocity.length; i++)
            Check.checkState(Numbers.isFinite(maxVelocity[i]), "Velocity limits must be finite to determine time vector");

        // Setup the time vector
        timeVector.resize(numSteps, 1);
        MatrixOps.fill(timeVector, 0);

        // Estimate time
        for (int i = 1; i < numSteps; i++) {
            final double[] data = timeVector.data;
            for (int j = 0; j < dof; j++) {
                final double d = Math.abs(waypoints.getValue(i, j) - waypoints.getValue(i - 1, j));
                final double v = d / maxVelocity[j];
                // The floor keeps a step with no motion from having zero length; row 0 always
                // stays 0.
                double newTime = Math.max(v, 1e-6);
                if (newTime > data[i])
                    data[i] = newTime;
            }
        }

        // Scale time
        MatrixOps.scale(velocityScale, timeVector);
        double shortestDuration = MatrixOps.sum(timeVector);
        // minTime is used only when maxTime is NaN. Example: raw steps 0 and 2 become 0 and 3.75
        // after the factor, and with maxTime NaN and minTime 5 they are rescaled to 0 and 5.
        if (Double.isNaN(maxTime)) maxTime = Math.max(shortestDuration, minTime);
        MatrixOps.scale(maxTime / shortestDuration, timeVector);

        // Convert to cumulative time by adding each time to previous
        final double[] data = timeVector.data;
        for (int i = 1; i < numSteps; i++)
            data[i] += data[i - 1];
    }

    /**
     * Factor applied to every step before the total is rescaled.
     */
    private static double velocityScale = 1.875;

}
