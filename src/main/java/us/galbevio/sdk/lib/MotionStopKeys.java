/*
 * Holds the JSON key for MotionStopMessage's single field, also passing motion_stop as a second
 * spelling.
 */
package us.galbevio.sdk.lib;

final class MotionStopKeys {

    static final FieldKey motionStop = FieldKey.of("motionStop", "motion_stop");

}
