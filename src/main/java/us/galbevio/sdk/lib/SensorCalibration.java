/*
 * Read-only calibration values: scale, offset, gain, minimum and maximum, noise floor, and the
 * temperature source.
 */
package us.galbevio.sdk.lib;

public interface SensorCalibration {

    double getScale();

    double getOffset();

    double getGain();

    double getMinValue();

    double getMaxValue();

    TemperatureSource getTemperatureSource();

    double getNoiseFloor();

}
