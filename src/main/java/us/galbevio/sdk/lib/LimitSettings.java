/*
 * Read-only actuator safety limits. The min and max pairs for position, velocity, effort and
 * temperature each have a presence flag; the remaining limits are bare doubles.
 */
package us.galbevio.sdk.lib;

/**
 * View of actuator safety limits
 *
 */
public interface LimitSettings {

    double getMinPosition();

    boolean isMinPositionSet();

    double getMaxPosition();

    boolean isMaxPositionSet();

    double getMinVelocity();

    boolean isMinVelocitySet();

    double getMaxVelocity();

    boolean isMaxVelocitySet();

    double getMinEffort();

    boolean isMinEffortSet();

    double getMaxEffort();

    boolean isMaxEffortSet();

    double getMinTemperature();

    boolean isMinTemperatureSet();

    double getMaxTemperature();

    boolean isMaxTemperatureSet();

    /**
     * From here on, values have no presence flag, so an unset value cannot be told apart from a
     * configured one.
     */
    double getSoftMin();

    double getSoftMax();

    double getWarnLevel();

    double getCritLevel();

    double getCurrentLimit();

    double getVoltageLimit();

    double getPowerLimit();

    double getTorqueLimit();

    double getRateLimit();

    double getJerkLimit();

    double getAccelLimit();

    double getDecelLimit();

    double getTimeLimit();

    double getHomeLimit();

}
