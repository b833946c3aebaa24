/*
 * Keys for DeviceStatusResponse's named writer, status and devices, each with one name.
 */
package us.galbevio.sdk.lib;

final class DeviceStatusFields {
  static final cjk status = cjk.a("status");
  static final cjk devices = cjk.a("devices");
}
