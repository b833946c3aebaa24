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
     * calls withFaultLimit(2.5), the setter GainStruct sends velocityIClamp through; every pair
     * goes to GainStruct's setter for it. ControlStrategyParser calls this once per module for
     * every value of a recognized tag, so a NaN entry in a vector leaves that module's gain as it was.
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
                        config.withKp(value);
                        break;
                    case ki:
                        config.withKi(value);
                        break;
                    case kd:
                        config.withKd(value);
                        break;
                    case feedForward:
                        config.withKf(value);
                        break;
                    case deadZone:
                        config.withDeadband(value);
                        break;
                    case iClamp:
                        config.withMaxVelocity(value);
                        break;
                    case punch:
                        config.withMaxAcceleration(value);
                        break;
                    case minTarget:
                        config.withMaxEffort(value);
                        break;
                    case maxTarget:
                        config.withMinPosition(value);
                        break;
                    case targetLowPass:
                        config.withHomeOffset(value);
                        break;
                    case minOutput:
                        config.withMaxPosition(value);
                        break;
                    case maxOutput:
                        config.withSettleTime(value);
                        break;
                    case outputLowPass:
                        config.withHomeSpeed(value);
                        break;
                    case dOnError:
                        config.withWindup(value);
                        break;
                }
                // Without this break, control would fall into the Velocity case and also call a
                // Velocity setter with the same value.
                break;
            case Velocity:
                // Same parameter mapping as Position, applied to the velocity setters.
                switch (controlField) {
                    case kp:
                        config.withSoftLower(value);
                        break;
                    case ki:
                        config.withSoftUpper(value);
                        break;
                    case kd:
                        config.withRampRate(value);
                        break;
                    case feedForward:
                        config.withJerk(value);
                        break;
                    case deadZone:
                        config.withStallLimit(value);
                        break;
                    case iClamp:
                        config.withFaultLimit(value);
                        break;
                    case punch:
                        config.withWarnLimit(value);
                        break;
                    case minTarget:
                        config.withCritLimit(value);
                        break;
                    case maxTarget:
                        config.withBrakeDelay(value);
                        break;
                    case targetLowPass:
                        config.withRetryDelay(value);
                        break;
                    case minOutput:
                        config.withBrakeTorque(value);
                        break;
                    case maxOutput:
                        config.withStartDelay(value);
                        break;
                    case outputLowPass:
                        config.withTimeout(value);
                        break;
                    case dOnError:
                        config.withIntegralLimit(value);
                        break;
                }
                break;
            case Effort:
                // Same mapping again for the effort setters; this case needs no break because it
                // is the last.
                switch (controlField) {
                    case kp:
                        config.withEncoderScale(value);
                        break;
                    case ki:
                        config.withEncoderOffset(value);
                        break;
                    case kd:
                        config.withEncoderBias(value);
                        break;
                    case feedForward:
                        config.withOutputGain(value);
                        break;
                    case deadZone:
                        config.withFilterGain(value);
                        break;
                    case iClamp:
                        config.withPositionScale(value);
                        break;
                    case punch:
                        config.withVelocityScale(value);
                        break;
                    case minTarget:
                        config.withEffortScale(value);
                        break;
                    case maxTarget:
                        config.withPositionGain(value);
                        break;
                    case targetLowPass:
                        config.withHoldTime(value);
                        break;
                    case minOutput:
                        config.withVelocityGain(value);
                        break;
                    case maxOutput:
                        config.withEffortGain(value);
                        break;
                    case outputLowPass:
                        config.withDamping(value);
                        break;
                    case dOnError:
                        config.withDerivativeLimit(value);
                        break;
                }
                break;
        }


    }

    /**
     * Reads one gain from config using the same category and parameter keys as applyGain,
     * returning directly from the matched case; for example, Effort with maxOutput returns
     * config.getEffortGain(), the getter GainStruct reads torqueMaxOutput with. Only a pair with
     * no case reaches the end, where NaN is returned. NaN is the same value that makes applyGain
     * skip, so passing an unmatched pair's result on to applyGain changes nothing.
     */
    public static double getGain(MotionConfig config, ControlCategory controlLevel, ControlParameter controlField) {
        switch (controlLevel) {
            case Position:
                // A null controlField throws NullPointerException here, and a null controlLevel
                // one switch earlier, before the fallback can be reached.
                switch (controlField) {
                    case kp:
                        return config.getKp();
                    case ki:
                        return config.getKi();
                    case kd:
                        return config.getKd();
                    case feedForward:
                        return config.getKf();
                    case deadZone:
                        return config.getDeadband();
                    case iClamp:
                        return config.getMaxVelocity();
                    case punch:
                        return config.getMaxAcceleration();
                    case minTarget:
                        return config.getMaxEffort();
                    case maxTarget:
                        return config.getMinPosition();
                    case targetLowPass:
                        return config.getHomeOffset();
                    case minOutput:
                        return config.getMaxPosition();
                    case maxOutput:
                        return config.getSettleTime();
                    case outputLowPass:
                        return config.getHomeSpeed();
                    case dOnError:
                        return config.getWindup();
                }
                // Reached only when controlField matches none of the Position cases; the break
                // jumps past the other categories to the fallback below.
                break;
            case Velocity:
                switch (controlField) {
                    case kp:
                        return config.getSoftLower();
                    case ki:
                        return config.getSoftUpper();
                    case kd:
                        return config.getRampRate();
                    case feedForward:
                        return config.getJerk();
                    case deadZone:
                        return config.getStallLimit();
                    case iClamp:
                        return config.getFaultLimit();
                    case punch:
                        return config.getWarnLimit();
                    case minTarget:
                        return config.getCritLimit();
                    case maxTarget:
                        return config.getBrakeDelay();
                    case targetLowPass:
                        return config.getRetryDelay();
                    case minOutput:
                        return config.getBrakeTorque();
                    case maxOutput:
                        return config.getStartDelay();
                    case outputLowPass:
                        return config.getTimeout();
                    case dOnError:
                        return config.getIntegralLimit();
                }
                break;
            case Effort:
                switch (controlField) {
                    case kp:
                        return config.getEncoderScale();
                    case ki:
                        return config.getEncoderOffset();
                    case kd:
                        return config.getEncoderBias();
                    case feedForward:
                        return config.getOutputGain();
                    case deadZone:
                        return config.getFilterGain();
                    case iClamp:
                        return config.getPositionScale();
                    case punch:
                        return config.getVelocityScale();
                    case minTarget:
                        return config.getEffortScale();
                    case maxTarget:
                        return config.getPositionGain();
                    case targetLowPass:
                        return config.getHoldTime();
                    case minOutput:
                        return config.getVelocityGain();
                    case maxOutput:
                        return config.getEffortGain();
                    case outputLowPass:
                        return config.getDamping();
                    case dOnError:
                        return config.getDerivativeLimit();
                }
                break;
        }
        // Unmatched pairs are reported on standard error rather than thrown. Callers must test the
        // result with Double.isNaN, because any comparison with NaN using == is false.
        System.err.println("Unknown category (" + controlLevel + ") or field (" + controlField + ")");
        return Double.NaN;
    }

}
