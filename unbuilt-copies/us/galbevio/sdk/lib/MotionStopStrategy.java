package us.galbevio.sdk.lib;

/**
 * Strategies in how to stop actuator movement given a stop command
 */
public enum MotionStopStrategy {

    /**
     * No defined strategy
     */
    NONE(Float.NaN),

    /**
     * No stop motion defined
     */
    DISABLED(0),

    /**
     * Turns the motor off
     */
    MOTOR_OFF(1),

    /**
     * Holds the motor
     */
    MOTOR_HOLD(2);

    public final double getValue() {
        return value;
    }

    public static MotionStopStrategy fromValue(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value < 0 || value > 2)
            return NONE; // outside of known indices
        int index = (int) value;
        MotionStopStrategy strategy = valuesCache[index + 1]; // offset indices so that NaN is included
        Check.checkState((int) strategy.value == index, "Unexpected indexing in MotionStopStrategy");
        return strategy;
    }

    MotionStopStrategy(double value) {
        this.value = value;
    }

    final double value;
    private static MotionStopStrategy[] valuesCache = values();

}
