/*
 * Holds the field keys that TimedSequence.writeStructured uses, each given both a camel-case and
 * an underscore spelling.
 */
package us.galbevio.sdk.lib;

final class TimedSequenceKeys {

  static final FieldKey txTimeKey = FieldKey.of("txTime", "tx_time");
  static final FieldKey sequenceNumberKey = FieldKey.of("sequenceNumber", "sequence_number");
}
