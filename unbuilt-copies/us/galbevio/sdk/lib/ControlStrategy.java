package us.galbevio.sdk.lib;

/**
 * Output control logic for mapping setpoint error to
 * desired actuator/motor output.
 */
public enum ControlStrategy {

    /**
     * No defined strategy.
     */
    NONE(Float.NaN),

    /**
     * Control is turned off.
     */
    OFF(0),

    /**
     * PWM is directly set without motor control
     */
    DIRECT_PWM(1),

    STRATEGY_2(2),

    STRATEGY_3(3),

    STRATEGY_4(4);

    public final double getValue() {
        return value;
    }

    public static ControlStrategy fromValue(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value < 0 || value > 4)
            return NONE; // outside known values
        int index = (int) value;
        ControlStrategy strategy = valuesCache[index + 1]; // offset indices so that NaN is included
        Check.checkState((int) strategy.value == index, "Unexpected indexing in ControlStrategy");
        return strategy;
    }

    ControlStrategy(double value) {
        this.value = value;
    }

    final double value;
    private static ControlStrategy[] valuesCache = values();

}
