/*
 * Keys for DeviceStatusResponse's named writer, status and devices, each with one name.
 */
package us.galbevio.sdk.lib;

final class DeviceStatusFields {
  static final FieldKey status = FieldKey.of("status");
  static final FieldKey devices = FieldKey.of("devices");
}
