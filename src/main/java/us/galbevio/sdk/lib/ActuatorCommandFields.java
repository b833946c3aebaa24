/*
 * Names the keys for an actuator command's fields, with a snake_case spelling beside the camelCase
 * one wherever the two differ.
 */
package us.galbevio.sdk.lib;

final class ActuatorCommandFields {

  static final FieldKey legacyPositionField = FieldKey.of("legacyPosition", "legacy_position");
  static final FieldKey velocityField = FieldKey.of("velocity");
  static final FieldKey effortField = FieldKey.of("effort");
  static final FieldKey innerEffortField = FieldKey.of("innerEffort", "inner_effort");
  static final FieldKey pwmField = FieldKey.of("pwm");
  static final FieldKey positionField = FieldKey.of("position");

}
