/*
 * Turns a pair of enum keys, a ControlCategory and a ControlParameter, into a call on the matching
 * per-category gain accessor. applyGain routes a value to a setter on a MotionStopConfigurator,
 * and getGain reads a value from a MotionConfig; both use a nested switch on category, then
 * parameter. Neither switch has a default branch. Every new ControlCategory or ControlParameter
 * constant therefore needs a case in all three inner switches of both methods; otherwise applyGain
 * silently does nothing and getGain falls through to its NaN result.
 */
package us.galbevio.sdk.lib;

/**
 * Maps between fields and data accessors
 */
public final class PidFieldUtil {

    /**
     * Sets one gain on config; for example, category Velocity with parameter iClamp and value 2.5
     * calls setVelocityIClamp(2.5). ControlStrategyParser calls this once per module for every
     * value of a recognized tag, so a NaN entry in a vector leaves that module's gain as it was.
     */
    public static void applyGain(MotionStopConfigurator config, ControlCategory controlLevel, ControlParameter controlField, double value) {
       // NaN means no value was given: the method returns before the switch, so no setter runs. No
       // range check is made, and infinite or negative values pass on to the setter unchanged.
       if(Double.isNaN(value)) return;
        // A null controlLevel makes this switch throw NullPointerException, as does a null
        // controlField in the inner switch, but only once the NaN check has passed.
        switch (controlLevel) {
            case Position:
                // Each inner switch covers all fourteen ControlParameter constants in the order
                // the enum declares them, mapping each to the setter for this category and
                // parameter.
                switch (controlField) {
                    case kp:
                        config.setPositionKp(value);
                        break;
                    case ki:
                        config.setPositionKi(value);
                        break;
                    case kd:
                        config.setPositionKd(value);
                        break;
                    case feedForward:
                        config.setPositionFeedForward(value);
                        break;
                    case deadZone:
                        config.setPositionDeadZone(value);
                        break;
                    case iClamp:
                        config.setPositionIClamp(value);
                        break;
                    case punch:
                        config.setPositionPunch(value);
                        break;
                    case minTarget:
                        config.setPositionMinTarget(value);
                        break;
                    case maxTarget:
                        config.setPositionMaxTarget(value);
                        break;
                    case targetLowPass:
                        config.setPositionTargetLowpass(value);
                        break;
                    case minOutput:
                        config.setPositionMinOutput(value);
                        break;
                    case maxOutput:
                        config.setPositionMaxOutput(value);
                        break;
                    case outputLowPass:
                        config.setPositionOutputLowpass(value);
                        break;
                    case dOnError:
                        config.setPositionDOnError(value);
                        break;
                }
                // Without this break, control would fall into the Velocity case and also call a
                // Velocity setter with the same value.
                break;
            case Velocity:
                // Same parameter mapping as Position, applied to the velocity setters.
                switch (controlField) {
                    case kp:
                        config.setVelocityKp(value);
                        break;
                    case ki:
                        config.setVelocityKi(value);
                        break;
                    case kd:
                        config.setVelocityKd(value);
                        break;
                    case feedForward:
                        config.setVelocityFeedForward(value);
                        break;
                    case deadZone:
                        config.setVelocityDeadZone(value);
                        break;
                    case iClamp:
                        config.setVelocityIClamp(value);
                        break;
                    case punch:
                        config.setVelocityPunch(value);
                        break;
                    case minTarget:
                        config.setVelocityMinTarget(value);
                        break;
                    case maxTarget:
                        config.setVelocityMaxTarget(value);
                        break;
                    case targetLowPass:
                        config.setVelocityTargetLowpass(value);
                        break;
                    case minOutput:
                        config.setVelocityMinOutput(value);
                        break;
                    case maxOutput:
                        config.setVelocityMaxOutput(value);
                        break;
                    case outputLowPass:
                        config.setVelocityOutputLowpass(value);
                        break;
                    case dOnError:
                        config.setVelocityDOnError(value);
                        break;
                }
                break;
            case Effort:
                // Same mapping again for the effort setters; this case needs no break because it
                // is the last.
                switch (controlField) {
                    case kp:
                        config.setEffortKp(value);
                        break;
                    case ki:
                        config.setEffortKi(value);
                        break;
                    case kd:
                        config.setEffortKd(value);
                        break;
                    case feedForward:
                        config.setEffortFeedForward(value);
                        break;
                    case deadZone:
                        config.setEffortDeadZone(value);
                        break;
                    case iClamp:
                        config.setEffortIClamp(value);
                        break;
                    case punch:
                        config.setEffortPunch(value);
                        break;
                    case minTarget:
                        config.setEffortMinTarget(value);
                        break;
                    case maxTarget:
                        config.setEffortMaxTarget(value);
                        break;
                    case targetLowPass:
                        config.setEffortTargetLowpass(value);
                        break;
                    case minOutput:
                        config.setEffortMinOutput(value);
                        break;
                    case maxOutput:
                        config.setEffortMaxOutput(value);
                        break;
                    case outputLowPass:
                        config.setEffortOutputLowpass(value);
                        break;
                    case dOnError:
                        config.setEffortDOnError(value);
                        break;
                }
                break;
        }


    }

    /**
     * Reads one gain from config using the same category and parameter keys as applyGain,
     * returning directly from the matched case; for example, Effort with maxOutput returns
     * config.getEffortMaxOutput(). Only a pair with no case reaches the end, where NaN is
     * returned. NaN is the same value that makes applyGain skip, so passing an unmatched pair's
     * result on to applyGain changes nothing.
     */
    public static double getGain(MotionConfig config, ControlCategory controlLevel, ControlParameter controlField) {
        switch (controlLevel) {
            case Position:
                // A null controlField throws NullPointerException here, and a null controlLevel
                // one switch earlier, before the fallback can be reached.
                switch (controlField) {
                    case kp:
                        return config.getSetpoint();
                    case ki:
                        return config.getPositionKi();
                    case kd:
                        return config.getPositionKd();
                    case feedForward:
                        return config.getPositionFeedForward();
                    case deadZone:
                        return config.getPositionDeadZone();
                    case iClamp:
                        return config.getPositionIClamp();
                    case punch:
                        return config.getPositionPunch();
                    case minTarget:
                        return config.getPositionMinTarget();
                    case maxTarget:
                        return config.getPositionMaxTarget();
                    case targetLowPass:
                        return config.getPositionTargetLowpass();
                    case minOutput:
                        return config.getPositionMinOutput();
                    case maxOutput:
                        return config.getPositionMaxOutput();
                    case outputLowPass:
                        return config.getPositionOutputLowpass();
                    case dOnError:
                        return config.getPositionDOnError();
                }
                // Reached only when controlField matches none of the Position cases; the break
                // jumps past the other categories to the fallback below.
                break;
            case Velocity:
                switch (controlField) {
                    case kp:
                        return config.getVelocityKp();
                    case ki:
                        return config.getVelocityKi();
                    case kd:
                        return config.getVelocityKd();
                    case feedForward:
                        return config.getVelocityFeedForward();
                    case deadZone:
                        return config.getVelocityDeadZone();
                    case iClamp:
                        return config.getVelocityIClamp();
                    case punch:
                        return config.getVelocityPunch();
                    case minTarget:
                        return config.getVelocityMinTarget();
                    case maxTarget:
                        return config.getVelocityMaxTarget();
                    case targetLowPass:
                        return config.getVelocityTargetLowpass();
                    case minOutput:
                        return config.getVelocityMinOutput();
                    case maxOutput:
                        return config.getVelocityMaxOutput();
                    case outputLowPass:
                        return config.getVelocityOutputLowpass();
                    case dOnError:
                        return config.getVelocityDOnError();
                }
                break;
            case Effort:
                switch (controlField) {
                    case kp:
                        return config.getEffortKp();
                    case ki:
                        return config.getEffortKi();
                    case kd:
                        return config.getEffortKd();
                    case feedForward:
                        return config.getEffortFeedForward();
                    case deadZone:
                        return config.getEffortDeadZone();
                    case iClamp:
                        return config.getEffortIClamp();
                    case punch:
                        return config.getEffortPunch();
                    case minTarget:
                        return config.getEffortMinTarget();
                    case maxTarget:
                        return config.getEffortMaxTarget();
                    case targetLowPass:
                        return config.getEffortTargetLowpass();
                    case minOutput:
                        return config.getEffortMinOutput();
                    case maxOutput:
                        return config.getEffortMaxOutput();
                    case outputLowPass:
                        return config.getEffortOutputLowpass();
                    case dOnError:
                        return config.getEffortDOnError();
                }
                break;
        }
        // Unmatched pairs are reported on standard error rather than thrown. Callers must test the
        // result with Double.isNaN, because any comparison with NaN using == is false.
        System.err.println("Unknown category (" + controlLevel + ") or field (" + controlField + ")");
        return Double.NaN;
    }

}
