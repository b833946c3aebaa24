/*
 * Read-only encoder settings: type, resolution, scale and bias, direction, position reference, and
 * offset mode with its offset value.
 */
package us.galbevio.sdk.lib;

public interface EncoderConfig {

    EncoderType getEncoderType();

    double getResolution();

    double getScale();

    double getBias();

    Direction getDirection();

    PositionReference getPositionReference();

    OffsetMode getOffsetMode();

    double getOffset();

}
