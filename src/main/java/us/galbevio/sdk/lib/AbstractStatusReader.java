/*
 * Answers limit and orientation queries by forwarding each one to one of two objects given to the
 * Lombok-generated constructor, in field order: limits go to a ModuleStatus and orientation and
 * matrix values to an OrientationValues. Each limit has a pair of calls, an is*Set check and a
 * value getter. The getter forwards the stored value without checking that it is present. Every
 * method is final, so subclasses can add members but cannot change how these values are read.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public abstract class AbstractStatusReader implements LimitSettings {

    /**
     * This check is the only way to tell an absent minimum position from a stored one, because
     * getMinPosition below forwards without testing presence.
     */
    @Override
    public final boolean isMinPositionSet() {
        return status.hasMinPosition();
    }

    @Override
    public final double getMinPosition() {
        return status.getMinPosition();
    }

    @Override
    public final boolean isMaxPositionSet() {
        return status.hasMaxPosition();
    }

    @Override
    public final double getMaxPosition() {
        return status.getMaxPosition();
    }

    @Override
    public final boolean isMinVelocitySet() {
        return status.hasMinVelocity();
    }

    @Override
    public final double getMinVelocity() {
        return status.getMinVelocity();
    }

    @Override
    public final boolean isMaxVelocitySet() {
        return status.hasMaxVelocity();
    }

    @Override
    public final double getMaxVelocity() {
        return status.getMaxVelocity();
    }

    @Override
    public final boolean isMinEffortSet() {
        return status.hasMinEffort();
    }

    @Override
    public final double getMinEffort() {
        return status.getMinEffort();
    }

    @Override
    public final boolean isMaxEffortSet() {
        return status.hasMaxEffort();
    }

    @Override
    public final double getMaxEffort() {
        return status.getMaxEffort();
    }

    @Override
    public final boolean isMinTemperatureSet() {
        return status.hasMinTemperature();
    }

    @Override
    public final double getMinTemperature() {
        return status.getMinTemperature();
    }

    @Override
    public final boolean isMaxTemperatureSet() {
        return status.hasMaxTemperature();
    }

    @Override
    public final double getMaxTemperature() {
        return status.getMaxTemperature();
    }

    /**
     * The four orientation components W, X, Y and Z are read straight from config, with no
     * presence check, unlike the limits above.
     */
    @Override
    public final double getSoftMin() {
        return config.getW();
    }

    @Override
    public final double getSoftMax() {
        return config.getX();
    }

    @Override
    public final double getWarnLevel() {
        return config.getY();
    }

    @Override
    public final double getCritLevel() {
        return config.getZ();
    }

    /**
     * The digits map directly, row then column, onto config's names: getMatrix12 reads M12, so the
     * nine getters cover a 3 by 3 grid.
     */
    @Override
    public final double getCurrentLimit() {
        return config.getM00();
    }

    @Override
    public final double getVoltageLimit() {
        return config.getM01();
    }

    @Override
    public final double getPowerLimit() {
        return config.getM02();
    }

    @Override
    public final double getTorqueLimit() {
        return config.getM10();
    }

    @Override
    public final double getRateLimit() {
        return config.getM11();
    }

    @Override
    public final double getJerkLimit() {
        return config.getM12();
    }

    @Override
    public final double getAccelLimit() {
        return config.getM20();
    }

    @Override
    public final double getDecelLimit() {
        return config.getM21();
    }

    @Override
    public final double getTimeLimit() {
        return config.getM22();
    }

    /**
     * It has no setter, so only the generated constructor, which takes it as the first argument,
     * ever assigns it.
     */
    private ModuleStatus status;

    /**
     * Protected so subclasses can read further values from the same orientation source; the
     * constructor takes it second, after status.
     */
    protected final OrientationValues config;

}
