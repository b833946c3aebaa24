package us.galbevio.sdk.lib;

final class CommandFields {

  static final FieldLabel lifetimeMsField = FieldLabel.of("lifetimeMs", "lifetime_ms");
  static final FieldLabel ledField = FieldLabel.of("led");
  static final FieldLabel actuatorCommandField = FieldLabel.of("actuatorCommand", "actuator_command");
  static final FieldLabel ioCommandField = FieldLabel.of("ioCommand", "io_command");
  static final FieldLabel motorDriverCommandField = FieldLabel.of("motorDriverCommand", "motor_driver_command");

}
