/*
 * Holds static keys for encoder setting fields, built once when the class loads. Multi-word names
 * get camelCase and snake_case spellings through forNames, while offset and direction use forName
 * with their single spelling.
 */
package us.galbevio.sdk.lib;

final class EncoderSettingFields {

    static final FieldKey offset = FieldKey.of("offset");
    static final FieldKey ticksPerRevolution = FieldKey.of("ticksPerRevolution", "ticks_per_revolution");
    static final FieldKey velocityFilterSize = FieldKey.of("velocityFilterSize", "velocity_filter_size");
    static final FieldKey positionFilterSize = FieldKey.of("positionFilterSize", "position_filter_size");
    static final FieldKey encoderType = FieldKey.of("encoderType", "encoder_type");
    static final FieldKey direction = FieldKey.of("direction");
    static final FieldKey calibrationType = FieldKey.of("calibrationType", "calibration_type");
    static final FieldKey isAbsolute = FieldKey.of("isAbsolute", "is_absolute");

}
