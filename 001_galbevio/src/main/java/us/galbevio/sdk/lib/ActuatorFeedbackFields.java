package us.galbevio.sdk.lib;

final class ActuatorFeedbackFields {

  static final FieldLabel legacyPositionField = FieldLabel.of("legacyPosition", "legacy_position");
  static final FieldLabel velocityField = FieldLabel.of("velocity");
  static final FieldLabel effortField = FieldLabel.of("effort");
  static final FieldLabel deflectionField = FieldLabel.of("deflection");
  static final FieldLabel motorVelocityField = FieldLabel.of("motorVelocity", "motor_velocity");
  static final FieldLabel deflectionVelocityField = FieldLabel.of("deflectionVelocity", "deflection_velocity");
  static final FieldLabel motorCurrentField = FieldLabel.of("motorCurrent", "motor_current");
  static final FieldLabel motorTemperatureField = FieldLabel.of("motorTemperature", "motor_temperature");
  static final FieldLabel actuatorTemperatureField = FieldLabel.of("actuatorTemperature", "actuator_temperature");
  static final FieldLabel windingTemperatureField = FieldLabel.of("windingTemperature", "winding_temperature");
  static final FieldLabel windingCurrentField = FieldLabel.of("windingCurrent", "winding_current");
  static final FieldLabel windingVoltageField = FieldLabel.of("windingVoltage", "winding_voltage");
  static final FieldLabel positionField = FieldLabel.of("position");
  static final FieldLabel motorPositionField = FieldLabel.of("motorPosition", "motor_position");

}
