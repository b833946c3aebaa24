package us.galbevio.sdk.lib;

final class ActuatorCommandFields {

  static final FieldLabel legacyPositionField = FieldLabel.of("legacyPosition", "legacy_position");
  static final FieldLabel velocityField = FieldLabel.of("velocity");
  static final FieldLabel effortField = FieldLabel.of("effort");
  static final FieldLabel innerEffortField = FieldLabel.of("innerEffort", "inner_effort");
  static final FieldLabel pwmField = FieldLabel.of("pwm");
  static final FieldLabel positionField = FieldLabel.of("position");

}
