/*
 * Start and end limit strategies together with min and max bounds for value, velocity and effort.
 */
package us.galbevio.sdk.lib;

public interface TrajectoryLimits {

    PositionLimitStrategy getStart();

    PositionLimitStrategy getEnd();

    double getMinValue();

    double getMaxValue();

    double getMinVelocity();

    double getMaxVelocity();

    double getMinEffort();

    double getMaxEffort();

}
