/*
 * Holds a fixed set of FieldKey constants, one per feedback field, created once when the class is
 * initialized and shared by every user of the class. Single-word names use FieldKey.forName, while
 * multi-word names use FieldKey.forNames with a camelCase spelling first and a snake_case spelling
 * second.
 */
package us.galbevio.sdk.lib;

final class FeedbackFields3 {

    static final FieldKey voltage = FieldKey.forName("voltage");
    /**
     * Every two-name key here keeps the same order, camelCase then snake_case.
     */
    static final FieldKey ambientTemperature = FieldKey.forNames("ambientTemperature", "ambient_temperature");
    static final FieldKey processorTemperature = FieldKey.forNames("processorTemperature", "processor_temperature");
    static final FieldKey led = FieldKey.forName("led");
    static final FieldKey accel = FieldKey.forName("accel");
    static final FieldKey gyro = FieldKey.forName("gyro");
    static final FieldKey compass = FieldKey.forName("compass");
    static final FieldKey actuatorFeedback = FieldKey.forNames("actuatorFeedback", "actuator_feedback");
    static final FieldKey ioFeedback = FieldKey.forNames("ioFeedback", "io_feedback");
    static final FieldKey orientation = FieldKey.forName("orientation");
    static final FieldKey gps = FieldKey.forName("gps");
    static final FieldKey mobileFeedback = FieldKey.forNames("mobileFeedback", "mobile_feedback");
    static final FieldKey extended = FieldKey.forName("extended");
    static final FieldKey motorDriverFeedback = FieldKey.forNames("motorDriverFeedback", "motor_driver_feedback");
    static final FieldKey wrench = FieldKey.forName("wrench");
}
