/*
 * Holds static keys for encoder setting fields, built once when the class loads. Multi-word names
 * get camelCase and snake_case spellings through forNames, while offset and direction use forName
 * with their single spelling.
 */
package us.galbevio.sdk.lib;

final class EncoderSettingFields {

    static final FieldKey offset = FieldKey.forName("offset");
    static final FieldKey ticksPerRevolution = FieldKey.forNames("ticksPerRevolution", "ticks_per_revolution");
    static final FieldKey velocityFilterSize = FieldKey.forNames("velocityFilterSize", "velocity_filter_size");
    static final FieldKey positionFilterSize = FieldKey.forNames("positionFilterSize", "position_filter_size");
    static final FieldKey encoderType = FieldKey.forNames("encoderType", "encoder_type");
    static final FieldKey direction = FieldKey.forName("direction");
    static final FieldKey calibrationType = FieldKey.forNames("calibrationType", "calibration_type");
    static final FieldKey isAbsolute = FieldKey.forNames("isAbsolute", "is_absolute");

}
