/*
 * JSON keys for Packet's fields; every key except timestamp carries both camelCase and snake_case
 * spellings, because timestamp has only one form.
 */
package us.galbevio.sdk.lib;

final class PacketKeys {
  static final FieldKey timestampKey = FieldKey.of("timestamp");
  static final FieldKey payloadTypeKey = FieldKey.of("payloadType", "payload_type");
  static final FieldKey sourceAddressKey = FieldKey.of("sourceAddress", "source_address");
  static final FieldKey binaryFileInfoKey = FieldKey.of("binaryFileInfo", "binary_file_info");
}
