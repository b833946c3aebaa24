/*
 * Holds the field keys that ScopeSettings uses when writing to a StructuredWriter, one per field.
 */
package us.galbevio.sdk.lib;

final class ScopeSettingsKeys {
    static final FieldKey depthKey = FieldKey.of("depth");
    static final FieldKey delayKey = FieldKey.of("delay");
    static final FieldKey windowKey = FieldKey.of("window");
    static final FieldKey gainKey = FieldKey.of("gain");
    /**
     * Multi-word fields get both the camelCase name and the underscore name from the field
     * comments.
     */
    static final FieldKey samplingRateDividerKey = FieldKey.of("samplingRateDivider", "sampling_rate_divider");
    static final FieldKey filterKey = FieldKey.of("filter");
    static final FieldKey pulseVoltageKey = FieldKey.of("pulseVoltage", "pulse_voltage");
    static final FieldKey typeKey = FieldKey.of("type");
    static final FieldKey triggerModeKey = FieldKey.of("triggerMode", "trigger_mode");
}
