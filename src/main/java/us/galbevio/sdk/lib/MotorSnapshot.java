/*
 * Groups one motor's data into sub-views: sensor calibration, control and sensor configuration,
 * encoder, electrical settings, limits, and four force values.
 */
package us.galbevio.sdk.lib;

public interface MotorSnapshot {

    // ================================
    // References to sub-groups of data
    // ================================

    SensorCalibration getMotorSettings();

    ControlConfig getControl();

    SensorConfig getSensors();

    EncoderSnapshot getEncoder();

    TemperatureSnapshot getElectrical();

    LimitsSnapshot getLimits();

    FourValues getForce();


}
