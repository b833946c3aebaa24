/*
 * Holds the name keys that SamplingConfig.writeFields passes to the writer, one per field. The
 * three multi-word fields are built with forNames, which also receives an underscore-separated
 * spelling; the rest carry a single name.
 */
package us.galbevio.sdk.lib;

final class SamplingConfigKeys {
   static final FieldKey depthKey = FieldKey.of("depth");
   static final FieldKey delayKey = FieldKey.of("delay");
   static final FieldKey windowKey = FieldKey.of("window");
   static final FieldKey gainKey = FieldKey.of("gain");
   static final FieldKey samplingRateDividerKey = FieldKey.of("samplingRateDivider", "sampling_rate_divider");
   static final FieldKey filterKey = FieldKey.of("filter");
   static final FieldKey pulseVoltageKey = FieldKey.of("pulseVoltage", "pulse_voltage");
   static final FieldKey typeKey = FieldKey.of("type");
   static final FieldKey triggerModeKey = FieldKey.of("triggerMode", "trigger_mode");
}
