/*
 * Field keys for eleven feedback fields, from temperature through motor driver faults. Each
 * multi-word field gets a camel-case name and a snake-case alternative, such as mStop and m_stop,
 * while single-word fields such as temperature and drivetrain get one name.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"unused", "UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class FeedbackFields4 {

    static final FieldKey TEMPERATURE = FieldKey.of("temperature");

    static final FieldKey DRIVETRAIN = FieldKey.of("drivetrain");

    static final FieldKey M_STOP = FieldKey.of("mStop", "m_stop");

    static final FieldKey POSITION_LIMITS = FieldKey.of("positionLimits", "position_limits");

    static final FieldKey VELOCITY_LIMITS = FieldKey.of("velocityLimits", "velocity_limits");

    static final FieldKey EFFORT_LIMITS = FieldKey.of("effortLimits", "effort_limits");

    static final FieldKey COMMAND_LIFETIME = FieldKey.of("commandLifetime", "command_lifetime");

    static final FieldKey MOTOR_VELOCITY_LIMITS = FieldKey.of("motorVelocityLimits", "motor_velocity_limits");

    static final FieldKey RESET_BUTTON_PRESSED = FieldKey.of("resetButtonPressed", "reset_button_pressed");

    static final FieldKey NEEDS_RESET = FieldKey.of("needsReset", "needs_reset");

    static final FieldKey MOTOR_DRIVER_FAULTS = FieldKey.of("motorDriverFaults", "motor_driver_faults");

}
