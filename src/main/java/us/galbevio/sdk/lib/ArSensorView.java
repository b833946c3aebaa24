package us.galbevio.sdk.lib;

import lombok.Generated;

final class ArSensorView implements EncoderConfig {

    private EncoderConfigMessage sensor;

    @Override
    public final EncoderType getEncoderType() {
        return EncoderType.fromProtocol(sensor.hasEncoderType(), sensor.getEncoderType());
    }

    @Override
    public final Direction getDirection() {
        return Direction.fromStatus(sensor);
    }

    @Override
    public final PositionReference getPositionReference() {
        return PositionReference.fromStatus(sensor);
    }

    @Override
    public final double getResolution() {
        return sensor.hasResolution()
                ? sensor.getResolution()
                : Double.NaN;
    }

    @Override
    public final double getScale() {
        return sensor.hasScale()
                ? sensor.getScale()
                : Double.NaN;
    }

    @Override
    public final double getBias() {
        return sensor.hasBias()
                ? sensor.getBias()
                : Double.NaN;
    }

    @Override
    public final OffsetMode getOffsetMode() {
        return OffsetMode.fromProtocol(sensor.hasOffsetMode(), sensor.getOffsetMode());
    }

    @Override
    public final double getOffset() {
        return sensor.getOffset();
    }

    @Generated
    public ArSensorView(EncoderConfigMessage sensor) {
        this.sensor = sensor;
    }
}
