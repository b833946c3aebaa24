/*
 * Holds a fixed set of FieldKey constants, one per feedback field, created once when the class is
 * initialized and shared by every user of the class. Single-word names use FieldKey.forName, while
 * multi-word names use FieldKey.forNames with a camelCase spelling first and a snake_case spelling
 * second.
 */
package us.galbevio.sdk.lib;

final class FeedbackFields3 {

    static final FieldKey voltage = FieldKey.of("voltage");
    /**
     * Every two-name key here keeps the same order, camelCase then snake_case.
     */
    static final FieldKey ambientTemperature = FieldKey.of("ambientTemperature", "ambient_temperature");
    static final FieldKey processorTemperature = FieldKey.of("processorTemperature", "processor_temperature");
    static final FieldKey led = FieldKey.of("led");
    static final FieldKey accel = FieldKey.of("accel");
    static final FieldKey gyro = FieldKey.of("gyro");
    static final FieldKey compass = FieldKey.of("compass");
    static final FieldKey actuatorFeedback = FieldKey.of("actuatorFeedback", "actuator_feedback");
    static final FieldKey ioFeedback = FieldKey.of("ioFeedback", "io_feedback");
    static final FieldKey orientation = FieldKey.of("orientation");
    static final FieldKey gps = FieldKey.of("gps");
    static final FieldKey mobileFeedback = FieldKey.of("mobileFeedback", "mobile_feedback");
    static final FieldKey extended = FieldKey.of("extended");
    static final FieldKey motorDriverFeedback = FieldKey.of("motorDriverFeedback", "motor_driver_feedback");
    static final FieldKey wrench = FieldKey.of("wrench");
}
