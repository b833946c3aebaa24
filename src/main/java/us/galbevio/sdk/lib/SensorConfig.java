/*
 * Describes up to three commutation sensors, each paired with an encoder configuration, plus
 * auxiliary and extra encoders and the force estimate mode.
 */
package us.galbevio.sdk.lib;

public interface SensorConfig {

    CommutationSensor getPrimarySensor();

    ForceEstimateMode getForceEstimateMode();

    EncoderConfig getPrimaryEncoder();

    CommutationSensor getSecondarySensor();

    EncoderConfig getSecondaryEncoder();

    CommutationSensor getTertiarySensor();

    EncoderConfig getTertiaryEncoder();

    EncoderConfig getAuxEncoder();

    EncoderConfig getExtraEncoder();

}
