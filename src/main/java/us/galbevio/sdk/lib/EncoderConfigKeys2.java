/*
 * Holds FieldKey constants for encoder configuration fields, each built once when the class loads.
 * Each key pairs a camelCase name with its snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class EncoderConfigKeys2
{

    /**
     * The second argument is the first name in snake_case; keep the two spellings in step when
     * adding a key.
     */
    static final FieldKey motorEncoderSelectionKey = FieldKey.of("motorEncoderSelection", "motor_encoder_selection");
    static final FieldKey outputEncoderSelectionKey = FieldKey.of("outputEncoderSelection", "output_encoder_selection");
    static final FieldKey deflectionEncoderSelectionKey = FieldKey.of("deflectionEncoderSelection", "deflection_encoder_selection");
    static final FieldKey torqueSourceKey = FieldKey.of("torqueSource", "torque_source");
    static final FieldKey hallConfigKey = FieldKey.of("hallConfig", "hall_config");
    static final FieldKey encoderA1ConfigKey = FieldKey.of("encoderA1Config", "encoder_a1_config");
    static final FieldKey encoderA2ConfigKey = FieldKey.of("encoderA2Config", "encoder_a2_config");
    static final FieldKey encoderB1ConfigKey = FieldKey.of("encoderB1Config", "encoder_b1_config");
    static final FieldKey encoderB2ConfigKey = FieldKey.of("encoderB2Config", "encoder_b2_config");

}
