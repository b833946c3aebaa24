/*
 * Holds static FieldKey constants for motor driver settings, created once when the class loads.
 * They cover duty cycle limits, board current, switching frequency, current sensing, filter size,
 * control divider, and winding and hall ordering. Each is built by forNames from its camelCase and
 * snake_case spellings.
 */
package us.galbevio.sdk.lib;

final class MotorDriverFields {

    static final FieldKey minDutyCycle = FieldKey.forNames("minDutyCycle", "min_duty_cycle");
    static final FieldKey maxDutyCycle = FieldKey.forNames("maxDutyCycle", "max_duty_cycle");
    static final FieldKey maxBoardCurrent = FieldKey.forNames("maxBoardCurrent", "max_board_current");
    static final FieldKey switchingFrequency = FieldKey.forNames("switchingFrequency", "switching_frequency");
    /**
     * The two threshold keys share a prefix and differ only in the Vds or Winding suffix, which
     * their snake_case forms write in lowercase.
     */
    static final FieldKey currentSenseThresholdVds = FieldKey.forNames("currentSenseThresholdVds", "current_sense_threshold_vds");
    static final FieldKey currentSenseThresholdWinding = FieldKey.forNames("currentSenseThresholdWinding", "current_sense_threshold_winding");
    static final FieldKey currentSenseGain = FieldKey.forNames("currentSenseGain", "current_sense_gain");
    static final FieldKey currentFilterSize = FieldKey.forNames("currentFilterSize", "current_filter_size");
    static final FieldKey controlDivider = FieldKey.forNames("controlDivider", "control_divider");
    static final FieldKey windingOrder = FieldKey.forNames("windingOrder", "winding_order");
    static final FieldKey hallOrder = FieldKey.forNames("hallOrder", "hall_order");
    static final FieldKey hallOffset = FieldKey.forNames("hallOffset", "hall_offset");

}
