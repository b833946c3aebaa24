/*
 * Supplies the keys DeviceConfig's named-field writer uses, one per field; each passes the
 * camel-case and the underscore name, while the one-word type passes a single name.
 */
package us.galbevio.sdk.lib;

final class DeviceConfigFields {
  static final cjk updateRate = cjk.a("updateRate", "update_rate");
  static final cjk type = cjk.a("type");
  static final cjk networkedDeviceCommand = cjk.a("networkedDeviceCommand", "networked_device_command");
  static final cjk robotHrdf = cjk.a("robotHrdf", "robot_hrdf");
  static final cjk deviceFamily = cjk.a("deviceFamily", "device_family");
  static final cjk deviceNames = cjk.a("deviceNames", "device_names");
}
