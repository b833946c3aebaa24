/*
 * Builds one FieldKey per DataChunk field name, once at class load, for DataChunk.writeFields to
 * reuse.
 */
package us.galbevio.sdk.lib;

final class ReadFieldKeys {
    static final FieldKey offsetKey = FieldKey.of("offset");
    static final FieldKey lengthKey = FieldKey.of("length");
    static final FieldKey partitionKey = FieldKey.of("partition");
    static final FieldKey statusKey = FieldKey.of("status");
    static final FieldKey dataKey = FieldKey.of("data");
    static final FieldKey debugKey = FieldKey.of("debug");
}
