/*
 * Holds the JSON key for each LogHeader field, built once and shared by every writeJsonTo call.
 */
package us.galbevio.sdk.lib;

final class LogHeaderFields {
  /**
   * Each key pairs the camelCase name with its snake_case spelling; timestamp is given a single
   * name.
   */
  static final JsonFieldName epochTimeMs = JsonFieldName.of("epochTimeMs", "epoch_time_ms");

  static final JsonFieldName timestamp = JsonFieldName.of("timestamp");

  static final JsonFieldName startTimestamp = JsonFieldName.of("startTimestamp", "start_timestamp");

  static final JsonFieldName compressionLevel = JsonFieldName.of("compressionLevel", "compression_level");

  static final JsonFieldName encryptionLevel = JsonFieldName.of("encryptionLevel", "encryption_level");

  static final JsonFieldName scanInfo = JsonFieldName.of("scanInfo", "scan_info");

  static final JsonFieldName systemInfo = JsonFieldName.of("systemInfo", "system_info");

  static final JsonFieldName contentDescription =
      JsonFieldName.of("contentDescription", "content_description");

  static final JsonFieldName groupAddressMap =
      JsonFieldName.of("groupAddressMap", "group_address_map");
}
