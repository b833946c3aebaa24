/*
 * Names the keys for an actuator feedback message's fields. Multiword names also carry a
 * snake_case form, while single words such as velocity or effort have only one.
 */
package us.galbevio.sdk.lib;

final class ActuatorFeedbackFields {

  /**
   * Each key is a static final field, so it is built once when the class initialises and the same
   * instance is returned on every access.
   */
  static final FieldKey legacyPositionField = FieldKey.of("legacyPosition", "legacy_position");
  static final FieldKey velocityField = FieldKey.of("velocity");
  static final FieldKey effortField = FieldKey.of("effort");
  static final FieldKey deflectionField = FieldKey.of("deflection");
  static final FieldKey motorVelocityField = FieldKey.of("motorVelocity", "motor_velocity");
  static final FieldKey deflectionVelocityField = FieldKey.of("deflectionVelocity", "deflection_velocity");
  static final FieldKey motorCurrentField = FieldKey.of("motorCurrent", "motor_current");
  static final FieldKey motorTemperatureField = FieldKey.of("motorTemperature", "motor_temperature");
  static final FieldKey actuatorTemperatureField = FieldKey.of("actuatorTemperature", "actuator_temperature");
  static final FieldKey windingTemperatureField = FieldKey.of("windingTemperature", "winding_temperature");
  static final FieldKey windingCurrentField = FieldKey.of("windingCurrent", "winding_current");
  static final FieldKey windingVoltageField = FieldKey.of("windingVoltage", "winding_voltage");
  static final FieldKey positionField = FieldKey.of("position");
  static final FieldKey motorPositionField = FieldKey.of("motorPosition", "motor_position");

}
