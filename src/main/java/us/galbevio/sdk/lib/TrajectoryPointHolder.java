/*
 * Gives each thread its own lazily created TrajectoryPoint.
 */
package us.galbevio.sdk.lib;

final class TrajectoryPointHolder extends ThreadLocal<TrajectoryPoint> {

    @Override
    protected final TrajectoryPoint initialValue() {
        return new TrajectoryPoint();
    }

}
