/*
 * Names the keys for a command message's fields, including the nested command fields, each with a
 * snake_case form where its name has several words.
 */
package us.galbevio.sdk.lib;

final class CommandFields {

  static final FieldKey lifetimeMsField = FieldKey.of("lifetimeMs", "lifetime_ms");
  static final FieldKey ledField = FieldKey.of("led");
  static final FieldKey actuatorCommandField = FieldKey.of("actuatorCommand", "actuator_command");
  static final FieldKey ioCommandField = FieldKey.of("ioCommand", "io_command");
  static final FieldKey motorDriverCommandField = FieldKey.of("motorDriverCommand", "motor_driver_command");

}
