/*
 * Holds named-field keys for feedback data: sequence numbers, hardware and PC receive and send
 * times, motion, power, temperature, voltage and orientation. Multi-word keys pass both the
 * camel-case and the underscore form, while single words pass one name.
 */
package us.galbevio.sdk.lib;

final class FeedbackFields2 {
  static final FieldKey sequenceNumber = FieldKey.of("sequenceNumber", "sequence_number");
  static final FieldKey rxSequenceNumber = FieldKey.of("rxSequenceNumber", "rx_sequence_number");
  static final FieldKey hwRxTime = FieldKey.of("hwRxTime", "hw_rx_time");
  static final FieldKey hwTxTime = FieldKey.of("hwTxTime", "hw_tx_time");
  static final FieldKey pcRxTime = FieldKey.of("pcRxTime", "pc_rx_time");
  static final FieldKey pcTxTime = FieldKey.of("pcTxTime", "pc_tx_time");
  static final FieldKey position = FieldKey.of("position");
  static final FieldKey velocity = FieldKey.of("velocity");
  static final FieldKey powerDraw = FieldKey.of("powerDraw", "power_draw");
  static final FieldKey temperature = FieldKey.of("temperature");
  static final FieldKey voltage = FieldKey.of("voltage");
  static final FieldKey orientation = FieldKey.of("orientation");
}
