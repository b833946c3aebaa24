/*
 * Field keys for status fields written through a keyed writer such as FieldWriter. Each multi-word
 * key is registered under its camelCase name and a snake_case alias, for example mStop and m_stop,
 * or needsReset and needs_reset. temperature and drivetrain carry only one name.
 */
package us.galbevio.sdk.lib;

final class StatusFieldKeys {
    static final FieldKey temperatureKey = FieldKey.of("temperature");
    static final FieldKey drivetrainKey = FieldKey.of("drivetrain");
    static final FieldKey mStopKey = FieldKey.of("mStop","m_stop");
    static final FieldKey positionLimitsKey = FieldKey.of("positionLimits","position_limits");
    static final FieldKey velocityLimitsKey = FieldKey.of("velocityLimits","velocity_limits");
    static final FieldKey effortLimitsKey = FieldKey.of("effortLimits","effort_limits");
    static final FieldKey commandLifetimeKey = FieldKey.of("commandLifetime","command_lifetime");
    static final FieldKey motorVelocityLimitsKey = FieldKey.of("motorVelocityLimits","motor_velocity_limits");
    static final FieldKey resetButtonPressedKey = FieldKey.of("resetButtonPressed","reset_button_pressed");
    static final FieldKey needsResetKey = FieldKey.of("needsReset","needs_reset");
    static final FieldKey motorDriverFaultsKey = FieldKey.of("motorDriverFaults","motor_driver_faults");
}
