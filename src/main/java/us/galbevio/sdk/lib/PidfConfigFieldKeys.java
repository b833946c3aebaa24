/*
 * Name keys that PidfConfig.writeTo(FieldWriter) passes to the writer alongside each set field.
 * Keys built from two strings receive a camel-case and an underscore spelling of the name, while
 * single-string keys receive one name.
 */
package us.galbevio.sdk.lib;

final class PidfConfigFieldKeys {

    static final FieldKey kpKey = FieldKey.of("kp");
    static final FieldKey kiKey = FieldKey.of("ki");
    static final FieldKey kdKey = FieldKey.of("kd");
    /**
     * This key is built from "ff", not from the field name feedForward.
     */
    static final FieldKey feedForwardKey = FieldKey.of("ff");
    static final FieldKey deadZoneKey = FieldKey.of("deadZone", "dead_zone");
    static final FieldKey iClampKey = FieldKey.of("iClamp", "i_clamp");
    static final FieldKey punchKey = FieldKey.of("punch");
    static final FieldKey dWindowSizeKey = FieldKey.of("dWindowSize", "d_window_size");
    static final FieldKey maxTargetValueKey = FieldKey.of("maxTargetValue", "max_target_value");
    static final FieldKey maxOutputValueKey = FieldKey.of("maxOutputValue", "max_output_value");
    static final FieldKey targetLowpassGainKey = FieldKey.of("targetLowpassGain", "target_lowpass_gain");
    static final FieldKey outputLowpassGainKey = FieldKey.of("outputLowpassGain", "output_lowpass_gain");
    static final FieldKey minTargetValueKey = FieldKey.of("minTargetValue", "min_target_value");
    static final FieldKey minOutputValueKey = FieldKey.of("minOutputValue", "min_output_value");
    static final FieldKey enabledKey = FieldKey.of("enabled");
    static final FieldKey dOnErrorKey = FieldKey.of("dOnError", "d_on_error");
}
