/*
 * Reads the position-limit settings and marks missing values. An absent strategy becomes Unknown,
 * and an absent min or max position becomes NaN; present positions are converted to radians
 * through PositionUtil. The velocity and effort getters have no presence check and pass the
 * group's values straight through.
 */
package us.galbevio.sdk.lib;

final class SensorInfoImpl implements TrajectoryLimits {

    SensorInfoImpl(ModuleImpl parent) {
        this.parent = parent;
        this.group = parent.session.getSettings().getControlMode();
    }

    @Override
    public final PositionLimitStrategy getStart() {
        // fromProtocolValue is reached only when a start strategy is present.
        return group.hasStartStrategy() ? PositionLimitStrategy.fromProtocolValue(group.getStartStrategy()) : PositionLimitStrategy.Unknown;
    }

    @Override
    public final PositionLimitStrategy getEnd() {
        return group.hasEndStrategy() ? PositionLimitStrategy.fromProtocolValue(group.getEndStrategy()) : PositionLimitStrategy.Unknown;
    }

    @Override
    public final double getMinValue() {
        // An absent limit gives NaN rather than 0. NaN is unequal even to itself, so callers must
        // test it with Double.isNaN.
        return group.hasMinValue() ? PositionUtil.getPositionRadians(group.getMinValue()) : Double.NaN;
    }

    @Override
    public final double getMaxValue() {
        return group.hasMaxValue() ? PositionUtil.getPositionRadians(group.getMaxValue()) : Double.NaN;
    }

    @Override
    public final double getMinVelocity() {
        return group.getMinVelocity();
    }

    @Override
    public final double getMaxVelocity() {
        return group.getMaxVelocity();
    }

    @Override
    public final double getMinEffort() {
        return group.getMinEffort();
    }

    @Override
    public final double getMaxEffort() {
        return group.getMaxEffort();
    }

    private SensorSource group;
    private ModuleImpl parent;

}
