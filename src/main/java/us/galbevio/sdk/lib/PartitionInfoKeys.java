/*
 * Field-name keys PartitionInfo uses for its FieldWriter output, one single-word name per field.
 */
package us.galbevio.sdk.lib;

final class PartitionInfoKeys {

    static final FieldKey PARTITION = FieldKey.of("partition");
    static final FieldKey STATUS = FieldKey.of("status");
    static final FieldKey DEBUG = FieldKey.of("debug");
}
