package us.galbevio.sdk.lib;

final class DataPacketFields {

  static final FieldLabel sequenceNumberField = FieldLabel.of("sequenceNumber", "sequence_number");
  static final FieldLabel offsetField = FieldLabel.of("offset");
  static final FieldLabel lengthField = FieldLabel.of("length");
  static final FieldLabel partitionField = FieldLabel.of("partition");
  static final FieldLabel statusField = FieldLabel.of("status");
  static final FieldLabel isLastPacketField = FieldLabel.of("isLastPacket", "is_last_packet");
  static final FieldLabel dataField = FieldLabel.of("data");
  static final FieldLabel debugField = FieldLabel.of("debug");

}
