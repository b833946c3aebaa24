/*
 * Builds one FieldKey per PartitionInfo2 field name, once at class load, for
 * PartitionInfo2.writeFields to reuse.
 */
package us.galbevio.sdk.lib;

final class FieldKeys {
    static final FieldKey lengthKey = FieldKey.of("length");
    static final FieldKey partitionKey = FieldKey.of("partition");
    static final FieldKey statusKey = FieldKey.of("status");
    static final FieldKey debugKey = FieldKey.of("debug");
}
