/*
 * Name keys that PidfConfig.a(ddf) passes to the writer alongside each set field. Keys built from
 * two strings receive a camel-case and an underscore spelling of the name, while single-string
 * keys receive one name.
 */
package us.galbevio.sdk.lib;

final class PidfConfigFieldKeys {

    static final dcs kpKey = dcs.a("kp");
    static final dcs kiKey = dcs.a("ki");
    static final dcs kdKey = dcs.a("kd");
    /**
     * This key is built from "ff", not from the field name feedForward.
     */
    static final dcs feedForwardKey = dcs.a("ff");
    static final dcs deadZoneKey = dcs.a("deadZone", "dead_zone");
    static final dcs iClampKey = dcs.a("iClamp", "i_clamp");
    static final dcs punchKey = dcs.a("punch");
    static final dcs dWindowSizeKey = dcs.a("dWindowSize", "d_window_size");
    static final dcs maxTargetValueKey = dcs.a("maxTargetValue", "max_target_value");
    static final dcs maxOutputValueKey = dcs.a("maxOutputValue", "max_output_value");
    static final dcs targetLowpassGainKey = dcs.a("targetLowpassGain", "target_lowpass_gain");
    static final dcs outputLowpassGainKey = dcs.a("outputLowpassGain", "output_lowpass_gain");
    static final dcs minTargetValueKey = dcs.a("minTargetValue", "min_target_value");
    static final dcs minOutputValueKey = dcs.a("minOutputValue", "min_output_value");
    static final dcs enabledKey = dcs.a("enabled");
    static final dcs dOnErrorKey = dcs.a("dOnError", "d_on_error");
}
