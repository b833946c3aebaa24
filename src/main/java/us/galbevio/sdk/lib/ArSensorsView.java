package us.galbevio.sdk.lib;

import lombok.Generated;

/**
 * 传感器编码器视图
 */
final class ArSensorsView implements SensorConfig {

    private SensorsMessage sensorData;

    @Generated
    @Override
    public final EncoderConfig getExtraEncoder() {
        return frontSensor;
    }

    @Generated
    @Override
    public final EncoderConfig getAuxEncoder() {
        return rearSensor;
    }

    @Generated
    @Override
    public final EncoderConfig getTertiaryEncoder() {
        return leftSensor;
    }

    @Generated
    @Override
    public final EncoderConfig getSecondaryEncoder() {
        return rightSensor;
    }

    @Generated
    @Override
    public final EncoderConfig getPrimaryEncoder() {
        return centerSensor;
    }

    private ArSensorView centerSensor;
    private ArSensorView rightSensor;
    private ArSensorView leftSensor;
    private ArSensorView rearSensor;
    private ArSensorView frontSensor;

    @Override
    public final CommutationSensor getSecondarySensor() {
        return CommutationSensor
                .fromProtocol(sensorData.hasSecondarySensor(), sensorData.getSecondarySensor());
    }

    @Override
    public final CommutationSensor getTertiarySensor() {
        return CommutationSensor.fromProtocol(sensorData.hasTertiarySensor(),
                sensorData.getTertiarySensor());
    }

    @Override
    public final CommutationSensor getPrimarySensor() {
        return CommutationSensor
                .fromProtocol(sensorData.hasPrimarySensor(), sensorData.getPrimarySensor());
    }

    @Override
    public final ForceEstimateMode getForceEstimateMode() {
        return ForceEstimateMode
                .fromProtocol(sensorData.hasForceEstimateMode(), sensorData.getForceEstimateMode());
    }

    ArSensorsView(ArFrameView owner) {
        this.owner = owner;
        this.sensorData = this.owner.state.getSensors();
        this.centerSensor = new ArSensorView(sensorData.getPrimaryEncoder());
        this.rightSensor = new ArSensorView(sensorData.getSecondaryEncoder());
        this.leftSensor = new ArSensorView(sensorData.getTertiaryEncoder());
        this.rearSensor = new ArSensorView(sensorData.getAuxEncoder());
        this.frontSensor = new ArSensorView(sensorData.getExtraEncoder());
    }

    private ArFrameView owner;
}
