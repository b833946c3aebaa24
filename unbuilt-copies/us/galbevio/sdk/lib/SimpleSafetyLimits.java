/*
 * Keeps minimum and maximum limits for effort, position and velocity, plus a limit strategy for
 * each position bound, behind SafetyLimits. clear, run by the constructor, sets the numbers to NaN
 * and the strategies to LimitStrategy.Unknown. copyFrom overwrites all eight values from another
 * implementation.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleSafetyLimits implements SafetyLimits {

    public SimpleSafetyLimits() {
        clear();
    }

    @Override
    public final double getMaxEffort() {
        return maxEffort;
    }

    @Override
    public final double getMaxPosition() {
        return maxPosition;
    }

    @Override
    public final LimitStrategy getMaxPositionLimitStrategy() {
        return maxPositionLimitStrategy;
    }

    @Override
    public final double getMaxVelocity() {
        return maxVelocity;
    }

    @Override
    public final double getMinEffort() {
        return minEffort;
    }

    @Override
    public final double getMinPosition() {
        return minPosition;
    }

    @Override
    public final LimitStrategy getMinPositionLimitStrategy() {
        return minPositionLimitStrategy;
    }

    @Override
    public final double getMinVelocity() {
        return minVelocity;
    }

    /**
     * Copies each value unchanged, with no check that a min is below its max. A source with
     * minPosition 5 and maxPosition 2 is stored exactly that way.
     */
    public final void copyFrom(SafetyLimits other) {
        maxEffort = other.getMaxEffort();
        maxPosition = other.getMaxPosition();
        maxPositionLimitStrategy = other.getMaxPositionLimitStrategy();
        maxVelocity = other.getMaxVelocity();
        minEffort = other.getMinEffort();
        minPosition = other.getMinPosition();
        minPositionLimitStrategy = other.getMinPositionLimitStrategy();
        minVelocity = other.getMinVelocity();
    }

    /**
     * Because the bounds are NaN, a comparison such as position > maxPosition is false, so an
     * unset bound never reports a breach in that kind of test.
     */
    final void clear() {
        maxEffort = Double.NaN;
        maxPosition = Double.NaN;
        maxPositionLimitStrategy = LimitStrategy.Unknown;
        maxVelocity = Double.NaN;
        minEffort = Double.NaN;
        minPosition = Double.NaN;
        minPositionLimitStrategy = LimitStrategy.Unknown;
        minVelocity = Double.NaN;
    }

    private double maxEffort;
    private double maxPosition;
    private LimitStrategy maxPositionLimitStrategy;
    private double maxVelocity;
    private double minEffort;
    private double minPosition;
    private LimitStrategy minPositionLimitStrategy;
    private double minVelocity;
}
