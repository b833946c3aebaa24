/*
 * Builds one FieldKey per DataChunk field name, once at class load, for DataChunk.writeFields to
 * reuse.
 */
package us.galbevio.sdk.lib;

final class ReadFieldKeys {
    static final FieldKey offsetKey = FieldKey.forField("offset");
    static final FieldKey lengthKey = FieldKey.forField("length");
    static final FieldKey partitionKey = FieldKey.forField("partition");
    static final FieldKey statusKey = FieldKey.forField("status");
    static final FieldKey dataKey = FieldKey.forField("data");
    static final FieldKey debugKey = FieldKey.forField("debug");
}
