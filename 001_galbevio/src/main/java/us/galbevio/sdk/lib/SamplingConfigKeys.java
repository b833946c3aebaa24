/*
 * Holds the name keys that SamplingConfig.writeFields passes to the writer, one per field. The
 * three multi-word fields are built with forNames, which also receives an underscore-separated
 * spelling; the rest carry a single name.
 */
package us.galbevio.sdk.lib;

final class SamplingConfigKeys {
   static final FieldKey depthKey = FieldKey.forName("depth");
   static final FieldKey delayKey = FieldKey.forName("delay");
   static final FieldKey windowKey = FieldKey.forName("window");
   static final FieldKey gainKey = FieldKey.forName("gain");
   static final FieldKey samplingRateDividerKey = FieldKey.forNames("samplingRateDivider", "sampling_rate_divider");
   static final FieldKey filterKey = FieldKey.forName("filter");
   static final FieldKey pulseVoltageKey = FieldKey.forNames("pulseVoltage", "pulse_voltage");
   static final FieldKey typeKey = FieldKey.forName("type");
   static final FieldKey triggerModeKey = FieldKey.forNames("triggerMode", "trigger_mode");
}
