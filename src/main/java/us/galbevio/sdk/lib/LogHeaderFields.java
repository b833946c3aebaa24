/*
 * Holds the JSON key for each LogHeader field, built once and shared by every writeJsonTo call.
 */
package us.galbevio.sdk.lib;

final class LogHeaderFields {
  /**
   * Each key pairs the camelCase name with its snake_case spelling; timestamp is given a single
   * name.
   */
  static final FieldKey epochTimeMs = FieldKey.of("epochTimeMs", "epoch_time_ms");

  static final FieldKey timestamp = FieldKey.of("timestamp");

  static final FieldKey startTimestamp = FieldKey.of("startTimestamp", "start_timestamp");

  static final FieldKey compressionLevel = FieldKey.of("compressionLevel", "compression_level");

  static final FieldKey encryptionLevel = FieldKey.of("encryptionLevel", "encryption_level");

  static final FieldKey scanInfo = FieldKey.of("scanInfo", "scan_info");

  static final FieldKey systemInfo = FieldKey.of("systemInfo", "system_info");

  static final FieldKey contentDescription =
      FieldKey.of("contentDescription", "content_description");

  static final FieldKey groupAddressMap =
      FieldKey.of("groupAddressMap", "group_address_map");
}
