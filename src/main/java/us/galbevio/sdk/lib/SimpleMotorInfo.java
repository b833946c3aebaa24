/*
 * Holds eleven motor parameters as doubles behind the MotorInfo interface. The constructor runs
 * clear, so each value starts as NaN, which marks it unset. copyFrom then overwrites all eleven at
 * once from any MotorInfo implementation. Lombok's generated equals compares doubles with
 * Double.compare, so two cleared instances are equal even though NaN == NaN is false.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleMotorInfo implements MotorInfo {

    public SimpleMotorInfo() {
        clear();
    }

    @Override
    public final double getMaxMotorSpeed() {
        return maxMotorSpeed;
    }

    @Override
    public final double getMaxWindingCurrent() {
        return maxWindingCurrent;
    }

    @Override
    public final double getMaxWindingTemperature() {
        return maxWindingTemperature;
    }

    /**
     * The pole pair count is stored as a double like the other values, so callers get NaN rather
     * than zero while it is unset.
     */
    @Override
    public final double getNumPolePairs() {
        return numPolePairs;
    }

    @Override
    public final double getRotorInertia() {
        return rotorInertia;
    }

    @Override
    public final double getSpeedConstant() {
        return speedConstant;
    }

    @Override
    public final double getTorqueConstant() {
        return torqueConstant;
    }

    @Override
    public final double getTorqueTemperatureConstant() {
        return torqueTemperatureConstant;
    }

    @Override
    public final double getVelocityTemperatureConstant() {
        return velocityTemperatureConstant;
    }

    @Override
    public final double getWindingInductance() {
        return windingInductance;
    }

    @Override
    public final double getWindingResistance() {
        return windingResistance;
    }

    /**
     * Copies each value as is, with no range checks, so NaN or negative values in the source pass
     * straight through. A null other throws at the first getter, before any field is written.
     */
    public final void copyFrom(MotorInfo other) {
        maxMotorSpeed = other.getMaxMotorSpeed();
        maxWindingCurrent = other.getMaxWindingCurrent();
        maxWindingTemperature = other.getMaxWindingTemperature();
        numPolePairs = other.getNumPolePairs();
        rotorInertia = other.getRotorInertia();
        speedConstant = other.getSpeedConstant();
        torqueConstant = other.getTorqueConstant();
        torqueTemperatureConstant = other.getTorqueTemperatureConstant();
        velocityTemperatureConstant = other.getVelocityTemperatureConstant();
        windingInductance = other.getWindingInductance();
        windingResistance = other.getWindingResistance();
    }

    /**
     * NaN is used instead of the default 0.0 so that arithmetic on an unset value stays visible.
     * For example, torqueConstant * 2.0 yields NaN rather than silently yielding 0.
     */
    final void clear() {
        maxMotorSpeed = Double.NaN;
        maxWindingCurrent = Double.NaN;
        maxWindingTemperature = Double.NaN;
        numPolePairs = Double.NaN;
        rotorInertia = Double.NaN;
        speedConstant = Double.NaN;
        torqueConstant = Double.NaN;
        torqueTemperatureConstant = Double.NaN;
        velocityTemperatureConstant = Double.NaN;
        windingInductance = Double.NaN;
        windingResistance = Double.NaN;
    }

    private double maxMotorSpeed;
    private double maxWindingCurrent;
    private double maxWindingTemperature;
    private double numPolePairs;
    private double rotorInertia;
    private double speedConstant;
    private double torqueConstant;
    private double torqueTemperatureConstant;
    private double velocityTemperatureConstant;
    private double windingInductance;
    private double windingResistance;
}
