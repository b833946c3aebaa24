/*
 * Holds static FieldKey constants for motor driver settings, created once when the class loads.
 * They cover duty cycle limits, board current, switching frequency, current sensing, filter size,
 * control divider, and winding and hall ordering. Each is built by forNames from its camelCase and
 * snake_case spellings.
 */
package us.galbevio.sdk.lib;

final class MotorDriverFields {

    static final FieldKey minDutyCycle = FieldKey.of("minDutyCycle", "min_duty_cycle");
    static final FieldKey maxDutyCycle = FieldKey.of("maxDutyCycle", "max_duty_cycle");
    static final FieldKey maxBoardCurrent = FieldKey.of("maxBoardCurrent", "max_board_current");
    static final FieldKey switchingFrequency = FieldKey.of("switchingFrequency", "switching_frequency");
    /**
     * The two threshold keys share a prefix and differ only in the Vds or Winding suffix, which
     * their snake_case forms write in lowercase.
     */
    static final FieldKey currentSenseThresholdVds = FieldKey.of("currentSenseThresholdVds", "current_sense_threshold_vds");
    static final FieldKey currentSenseThresholdWinding = FieldKey.of("currentSenseThresholdWinding", "current_sense_threshold_winding");
    static final FieldKey currentSenseGain = FieldKey.of("currentSenseGain", "current_sense_gain");
    static final FieldKey currentFilterSize = FieldKey.of("currentFilterSize", "current_filter_size");
    static final FieldKey controlDivider = FieldKey.of("controlDivider", "control_divider");
    static final FieldKey windingOrder = FieldKey.of("windingOrder", "winding_order");
    static final FieldKey hallOrder = FieldKey.of("hallOrder", "hall_order");
    static final FieldKey hallOffset = FieldKey.of("hallOffset", "hall_offset");

}
