package us.galbevio.sdk.lib;

import lombok.Generated;

final class ImuVectorView implements AxisValues {
    private final GainsMessage source;

    @Override
    public final double getPin1() {
        return PositionUtil.getOptionalValue(source.hasKp(), source.getKp());
    }

    @Override
    public final double getPin2() {
        return PositionUtil.getOptionalValue(source.hasKi(), source.getKi());
    }

    @Override
    public final double getPin3() {
        return PositionUtil.getOptionalValue(source.hasKd(), source.getKd());
    }

    @Override
    public final double getPin4() {
        return PositionUtil.getOptionalValue(source.hasKf(), source.getKf());
    }

    @Override
    public final double getPin5() {
        return PositionUtil.getOptionalValue(source.hasDeadband(), source.getDeadband());
    }

    @Override
    public final double getPin6() {
        return PositionUtil.getOptionalValue(source.hasMaxVelocity(), source.getMaxVelocity());
    }

    @Override
    public final double getPin7() {
        return PositionUtil.getOptionalValue(source.hasMaxAcceleration(), source.getMaxAcceleration());
    }

    @Override
    public final double getPin8() {
        return PositionUtil.getOptionalValue(source.hasMaxEffort(), source.getMaxEffort());
    }

    @Generated
    public ImuVectorView(GainsMessage source) {
        this.source = source;
    }
}
