/*
 * Holds the motionStop field key with its snake_case spelling; ToggleMessage uses it for its
 * structured output.
 */
package us.galbevio.sdk.lib;

final class MotionStopFieldKeys {
    static final FieldKey motionStop = FieldKey.of("motionStop", "motion_stop");
}
