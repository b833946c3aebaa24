package us.galbevio.sdk.lib;

final class PartitionInfoKeys {

    static final FieldName PARTITION = FieldName.forName("partition");
    static final FieldName STATUS = FieldName.forName("status");
    static final FieldName DEBUG = FieldName.forName("debug");
}
