/*
 * How estimateTime times a step between two waypoints. Default times the whole move as a joint
 * move does (each step at the velocity limits on a minimum-jerk profile, at least the minimum
 * duration). VelocityRamp and NFabian time each step alone, with a velocity v and acceleration a
 * limit per joint: a ramp up to v, cruise and ramp down; and d/v * 2 * (1 + c * v/a * exp(-d/v *
 * 2)) with the FabianConstant c. The slowest joint sets the step's time.
 */
package us.galbevio.sdk.lib;

enum Heuristic {
    Default, VelocityRamp, NFabian;

    final double stepTime(double distance, double velocity, double acceleration, double fabianConstant) {
        if (this == VelocityRamp) {
            // too short to reach the velocity limit: accelerate half way, decelerate the rest
            if (distance < velocity * velocity / acceleration)
                return 2 * Math.sqrt(distance / acceleration);
            return distance / velocity + velocity / acceleration;
        }
        return distance / velocity * 2 * (1 + fabianConstant * velocity / acceleration * Math.exp(-distance / velocity * 2));
    }

    /**
     * @return the heuristic named by the string, or null
     */
    static Heuristic fromKey(DynamicValue value) {
        if (value.isString()) {
            for (Heuristic heuristic : values())
                if (ArgParser.equalsIgnoreCase2(value.getString(), heuristic.name()))
                    return heuristic;
        }
        return null;
    }

}
