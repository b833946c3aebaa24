/*
 * Holds shared FieldKey constants, one per field name, built once when the class loads. Each key
 * pairs a camelCase name with its snake_case spelling. Single-word names such as action and state
 * are passed only once, because both spellings would be the same.
 */
package us.galbevio.sdk.lib;

/**
 * The class is package-private, so only classes in us.galbevio.sdk.lib can refer to these keys.
 */
final class FieldDescriptors {

    /**
     * The trigger keys take two names, the camelCase form first and the underscored form second.
     */
    static final FieldKey triggerThresholdKey = FieldKey.of("triggerThreshold", "trigger_threshold");
    static final FieldKey triggerSelectionKey = FieldKey.of("triggerSelection", "trigger_selection");
    static final FieldKey triggerLocationKey = FieldKey.of("triggerLocation", "trigger_location");
    static final FieldKey windowSizeKey = FieldKey.of("windowSize", "window_size");
    /**
     * A single argument is used where the name has no word break to spell two ways.
     */
    static final FieldKey actionKey = FieldKey.of("action");
    static final FieldKey stateKey = FieldKey.of("state");
    static final FieldKey captureModeKey = FieldKey.of("captureMode", "capture_mode");
    /**
     * In the underscored form the channel digit gets its own segment: ch1Source pairs with
     * ch_1_source, not ch1_source.
     */
    static final FieldKey ch1SourceKey = FieldKey.of("ch1Source", "ch_1_source");
    static final FieldKey ch2SourceKey = FieldKey.of("ch2Source", "ch_2_source");
    static final FieldKey ch3SourceKey = FieldKey.of("ch3Source", "ch_3_source");
    static final FieldKey ch4SourceKey = FieldKey.of("ch4Source", "ch_4_source");
    static final FieldKey ch5SourceKey = FieldKey.of("ch5Source", "ch_5_source");
    static final FieldKey ch6SourceKey = FieldKey.of("ch6Source", "ch_6_source");
    static final FieldKey ch7SourceKey = FieldKey.of("ch7Source", "ch_7_source");
    static final FieldKey ch8SourceKey = FieldKey.of("ch8Source", "ch_8_source");
    /**
     * The eight data keys follow the same pattern as the source keys, e.g. ch8Data with ch_8_data.
     */
    static final FieldKey ch1DataKey = FieldKey.of("ch1Data", "ch_1_data");
    static final FieldKey ch2DataKey = FieldKey.of("ch2Data", "ch_2_data");
    static final FieldKey ch3DataKey = FieldKey.of("ch3Data", "ch_3_data");
    static final FieldKey ch4DataKey = FieldKey.of("ch4Data", "ch_4_data");
    static final FieldKey ch5DataKey = FieldKey.of("ch5Data", "ch_5_data");
    static final FieldKey ch6DataKey = FieldKey.of("ch6Data", "ch_6_data");
    static final FieldKey ch7DataKey = FieldKey.of("ch7Data", "ch_7_data");
    static final FieldKey ch8DataKey = FieldKey.of("ch8Data", "ch_8_data");

}
