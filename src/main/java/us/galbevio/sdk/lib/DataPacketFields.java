/*
 * Names the keys that DataPacket.writeTo(FieldWriter) passes for its eight fields; sequenceNumber
 * and isLastPacket also carry a snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class DataPacketFields {

  static final FieldKey sequenceNumberField = FieldKey.of("sequenceNumber", "sequence_number");
  static final FieldKey offsetField = FieldKey.of("offset");
  static final FieldKey lengthField = FieldKey.of("length");
  static final FieldKey partitionField = FieldKey.of("partition");
  /**
   * statusField is written with ResultCode's value map, and partitionField with PartitionType's.
   */
  static final FieldKey statusField = FieldKey.of("status");
  static final FieldKey isLastPacketField = FieldKey.of("isLastPacket", "is_last_packet");
  static final FieldKey dataField = FieldKey.of("data");
  static final FieldKey debugField = FieldKey.of("debug");

}
