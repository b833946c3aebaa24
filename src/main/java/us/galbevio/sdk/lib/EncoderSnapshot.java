/*
 * The encoder settings of a motor as a module reports them; an absent color temperature reads as NaN.
 */
package us.galbevio.sdk.lib;

public interface EncoderSnapshot {

    double getIntensity();

    double getRed();

    double getGreen();

    double getBlue();

    double getCorrection();

    double getGain();

    double getShift();

    double getHue();

    double getSaturation();

    double getColorTemperature();

    double getSpectrum();

}
