/*
 * Holds the field keys that ScopeSettings uses when writing to a StructuredWriter, one per field.
 */
package us.galbevio.sdk.lib;

final class ScopeSettingsKeys {
    static final FieldKey depthKey = FieldKey.forField("depth");
    static final FieldKey delayKey = FieldKey.forField("delay");
    static final FieldKey windowKey = FieldKey.forField("window");
    static final FieldKey gainKey = FieldKey.forField("gain");
    /**
     * Multi-word fields get both the camelCase name and the underscore name from the field
     * comments.
     */
    static final FieldKey samplingRateDividerKey = FieldKey.forField("samplingRateDivider", "sampling_rate_divider");
    static final FieldKey filterKey = FieldKey.forField("filter");
    static final FieldKey pulseVoltageKey = FieldKey.forField("pulseVoltage", "pulse_voltage");
    static final FieldKey typeKey = FieldKey.forField("type");
    static final FieldKey triggerModeKey = FieldKey.forField("triggerMode", "trigger_mode");
}
