package us.galbevio.sdk.lib;

import lombok.Generated;

final class ImuVectorView implements ChannelReading {
    private final GainsMessage source;

    @Override
    public final double getAccelX() {
        return PositionUtil.getOptionalValue(source.hasKp(), source.getKp());
    }

    @Override
    public final double getAccelY() {
        return PositionUtil.getOptionalValue(source.hasKi(), source.getKi());
    }

    @Override
    public final double getAccelZ() {
        return PositionUtil.getOptionalValue(source.hasKd(), source.getKd());
    }

    @Override
    public final double getGyroX() {
        return PositionUtil.getOptionalValue(source.hasKf(), source.getKf());
    }

    @Override
    public final double getGyroY() {
        return PositionUtil.getOptionalValue(source.hasDeadband(), source.getDeadband());
    }

    @Override
    public final double getGyroZ() {
        return PositionUtil.getOptionalValue(source.hasMaxVelocity(), source.getMaxVelocity());
    }

    @Override
    public final double getMagX() {
        return PositionUtil.getOptionalValue(source.hasMaxAcceleration(), source.getMaxAcceleration());
    }

    @Override
    public final double getMagY() {
        return PositionUtil.getOptionalValue(source.hasMaxEffort(), source.getMaxEffort());
    }

    @Generated
    public ImuVectorView(GainsMessage source) {
        this.source = source;
    }
}
