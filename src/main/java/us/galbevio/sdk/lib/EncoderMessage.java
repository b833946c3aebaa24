/*
 * Encoder settings of a motor.
 */
package us.galbevio.sdk.lib;

/**
 * Reads eleven float fields, numbered 1 to 11, each through the inherited getFloat. Field 10 is
 * the only one paired with a has-method.
 */
public final class EncoderMessage extends FieldMessage<EncoderMessage> {

    public static EncoderMessage newInstance() {
        return new EncoderMessage();
    }

    public float getIntensity() {
        return getFloat(1);
    }

    public float getRed() {
        return getFloat(2);
    }

    public float getGreen() {
        return getFloat(3);
    }

    public float getBlue() {
        return getFloat(4);
    }

    public float getCorrection() {
        return getFloat(5);
    }

    public float getGain() {
        return getFloat(6);
    }

    public float getShift() {
        return getFloat(7);
    }

    public float getHue() {
        return getFloat(8);
    }

    public float getSaturation() {
        return getFloat(9);
    }

    /**
     * This is the only presence check in the class, so the other getters give no way to ask
     * whether their field was set.
     */
    public boolean hasColorTemperature() {
        return has(10);
    }

    public float getColorTemperature() {
        return getFloat(10);
    }

    public float getSpectrum() {
        return getFloat(11);
    }

}
