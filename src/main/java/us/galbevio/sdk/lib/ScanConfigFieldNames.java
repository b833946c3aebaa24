/*
 * Holds the fourteen FieldKey constants ScanConfig writes under, each made once at class load by
 * FieldKey.of from a camelCase name and its snake_case form. The class is package-private, so only
 * code in us.galbevio.sdk.lib can use them.
 */
package us.galbevio.sdk.lib;

/**
 * The FieldKeys that ScanConfig.writeTo(FieldWriter) writes its fields under.
 */
final class ScanConfigFieldNames {
    static final FieldKey startCount = FieldKey.of("startCount", "start_count");
    static final FieldKey stepCount = FieldKey.of("stepCount", "step_count");
    static final FieldKey sampleRate = FieldKey.of("sampleRate", "sample_rate");
    /**
     * Single-word names such as timeout are the same in both spellings, so the string is passed
     * twice.
     */
    static final FieldKey timeout = FieldKey.of("timeout", "timeout");
    static final FieldKey retryCount = FieldKey.of("retryCount", "retry_count");
    static final FieldKey pollInterval = FieldKey.of("pollInterval", "poll_interval");
    static final FieldKey encoderType = FieldKey.of("encoderType", "encoder_type");
    static final FieldKey boardType = FieldKey.of("boardType", "board_type");
    static final FieldKey completionAction = FieldKey.of("completionAction", "completion_action");
    static final FieldKey enabled = FieldKey.of("enabled", "enabled");
    static final FieldKey verbose = FieldKey.of("verbose", "verbose");
    static final FieldKey reverse = FieldKey.of("reverse", "reverse");
    static final FieldKey primary = FieldKey.of("primary", "primary");
    static final FieldKey secondary = FieldKey.of("secondary", "secondary");
}
