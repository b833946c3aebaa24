/*
 * Holds named-field keys for feedback data: sequence numbers, hardware and PC receive and send
 * times, motion, power, temperature, voltage and orientation. Multi-word keys pass both the
 * camel-case and the underscore form, while single words pass one name.
 */
package us.galbevio.sdk.lib;

final class FeedbackFields2 {
  static final cjk sequenceNumber = cjk.a("sequenceNumber", "sequence_number");
  static final cjk rxSequenceNumber = cjk.a("rxSequenceNumber", "rx_sequence_number");
  static final cjk hwRxTime = cjk.a("hwRxTime", "hw_rx_time");
  static final cjk hwTxTime = cjk.a("hwTxTime", "hw_tx_time");
  static final cjk pcRxTime = cjk.a("pcRxTime", "pc_rx_time");
  static final cjk pcTxTime = cjk.a("pcTxTime", "pc_tx_time");
  static final cjk position = cjk.a("position");
  static final cjk velocity = cjk.a("velocity");
  static final cjk powerDraw = cjk.a("powerDraw", "power_draw");
  static final cjk temperature = cjk.a("temperature");
  static final cjk voltage = cjk.a("voltage");
  static final cjk orientation = cjk.a("orientation");
}
