/*
 * JSON keys used by TxStamp.writeJsonTo, built from camel-case and underscore spellings.
 */
package us.galbevio.sdk.lib;

/**
 * Helper keys for JSON serialization
 */
final class TxStampKeys {

    static final FieldKey TX_TIME = FieldKey.of(
            "txTime",
            "tx_time");

    static final FieldKey SEQUENCE_NUMBER = FieldKey.of(
            "sequenceNumber",
            "sequence_number");

}
