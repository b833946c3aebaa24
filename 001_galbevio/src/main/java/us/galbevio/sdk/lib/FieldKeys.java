/*
 * Builds one FieldKey per PartitionInfo2 field name, once at class load, for
 * PartitionInfo2.writeFields to reuse.
 */
package us.galbevio.sdk.lib;

final class FieldKeys {
    static final FieldKey lengthKey = FieldKey.forField("length");
    static final FieldKey partitionKey = FieldKey.forField("partition");
    static final FieldKey statusKey = FieldKey.forField("status");
    static final FieldKey debugKey = FieldKey.forField("debug");
}
