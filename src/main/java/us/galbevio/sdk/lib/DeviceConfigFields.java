/*
 * Supplies the keys DeviceConfig's named-field writer uses, one per field; each passes the
 * camel-case and the underscore name, while the one-word type passes a single name.
 */
package us.galbevio.sdk.lib;

final class DeviceConfigFields {
  static final FieldKey updateRate = FieldKey.of("updateRate", "update_rate");
  static final FieldKey type = FieldKey.of("type");
  static final FieldKey networkedDeviceCommand = FieldKey.of("networkedDeviceCommand", "networked_device_command");
  static final FieldKey robotHrdf = FieldKey.of("robotHrdf", "robot_hrdf");
  static final FieldKey deviceFamily = FieldKey.of("deviceFamily", "device_family");
  static final FieldKey deviceNames = FieldKey.of("deviceNames", "device_names");
}
