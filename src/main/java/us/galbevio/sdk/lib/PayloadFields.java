/*
 * Defines FieldKey constants for txTime, sequenceNumber and payload; the two-word names also get a
 * snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class PayloadFields {

    static final FieldKey txTime = FieldKey.of("txTime", "tx_time");

    static final FieldKey sequenceNumber = FieldKey.of("sequenceNumber", "sequence_number");

    static final FieldKey payload = FieldKey.of("payload");

}
