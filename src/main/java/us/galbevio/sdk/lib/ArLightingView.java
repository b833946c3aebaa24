/*
 * Reads the encoder message of an ArFrameView's motor state, fetched once in the constructor, and
 * returns its fields as they are, with two exceptions: blue is scaled and color temperature is
 * optional.
 */
package us.galbevio.sdk.lib;

final class ArLightingView implements EncoderSnapshot {

    private EncoderMessage lightEstimate;
    private ArFrameView owner;

    ArLightingView(ArFrameView owner) {
        this.owner = owner;
        this.lightEstimate = this.owner.state.getEncoder();
    }

    @Override
    public final double getIntensity() {
        return lightEstimate.getIntensity();
    }

    @Override
    public final double getRed() {
        return lightEstimate.getRed();
    }

    @Override
    public final double getGreen() {
        return lightEstimate.getGreen();
    }

    @Override
    public final double getBlue() {
        // The stored value is multiplied by 1e3, so 0.25 is returned as 250; the other channels
        // are not scaled.
        return lightEstimate.getBlue() * 1e3;
    }

    @Override
    public final double getCorrection() {
        return lightEstimate.getCorrection();
    }

    @Override
    public final double getGain() {
        return lightEstimate.getGain();
    }

    @Override
    public final double getShift() {
        return lightEstimate.getShift();
    }

    @Override
    public final double getHue() {
        return lightEstimate.getHue();
    }

    @Override
    public final double getSaturation() {
        return lightEstimate.getSaturation();
    }

    @Override
    public final double getColorTemperature() {
        // An unset color temperature gives NaN; every other field is returned without a presence
        // check.
        return lightEstimate.hasColorTemperature()
                ? lightEstimate.getColorTemperature()
                : Double.NaN;
    }

    @Override
    public final double getSpectrum() {
        return lightEstimate.getSpectrum();
    }

}
