/*
 * Groups one motor's data into sub-views: sensor calibration, control and sensor configuration,
 * encoder, temperature, limits, and four force values.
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

    TemperatureSnapshot getTemperature();

    LimitsSnapshot getLimits();

    FourValues getForce();


}
