/*
 * How estimateTime times a step between two waypoints: each heuristic picks one of
 * MotionTimeProfile's rules, which time every step by its slowest joint, at least 0.01 s.
 * Linear (the default) is the linear rule (distance / velocity limit * 15/8, no acceleration),
 * Trapezoid the trapezoid (ramp up to the velocity limit, cruise, ramp down; a triangle when the
 * step is too short) and Fabian the Fabian formula with the FabianConstant. The names are those of
 * MotionTimeProfile's factories.
 */
package us.galbevio.sdk.lib;

enum Heuristic {
    Linear, Trapezoid, Fabian;

    final MotionTimeProfile createProfile(double fabianConstant) {
        if (this == Trapezoid)
            return MotionTimeProfile.createTrapezoid();
        if (this == Fabian)
            return MotionTimeProfile.createFabian().setFabianConstant(fabianConstant);
        return MotionTimeProfile.createLinear();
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
