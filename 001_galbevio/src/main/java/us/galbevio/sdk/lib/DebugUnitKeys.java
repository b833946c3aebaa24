package us.galbevio.sdk.lib;

final class DebugUnitKeys {
    // Package-private constructor
    DebugUnitKeys() {}

    static final FieldName debug1Key
            = FieldName.forField("debug1");
    static final FieldName debug2Key
            = FieldName.forField("debug2");
    static final FieldName debug3Key
            = FieldName.forField("debug3");
    static final FieldName debug4Key
            = FieldName.forField("debug4");
    static final FieldName debug5Key
            = FieldName.forField("debug5");
    static final FieldName debug6Key
            = FieldName.forField("debug6");
    static final FieldName debug7Key
            = FieldName.forField("debug7");
    static final FieldName debug8Key
            = FieldName.forField("debug8");
    static final FieldName debug9Key
            = FieldName.forField("debug9");
    static final FieldName databaseAccessKey
            = FieldName.forField("databaseAccess", "database_access");
    static final FieldName unit1Key
            = FieldName.forField("unit1");
    static final FieldName unit2Key
            = FieldName.forField("unit2");
    static final FieldName unit3Key
            = FieldName.forField("unit3");
    static final FieldName unit4Key
            = FieldName.forField("unit4");
    static final FieldName unit5Key
            = FieldName.forField("unit5");
    static final FieldName unit6Key
            = FieldName.forField("unit6");
    static final FieldName unit7Key
            = FieldName.forField("unit7");
    static final FieldName unit8Key
            = FieldName.forField("unit8");
    static final FieldName unit9Key
            = FieldName.forField("unit9");
    static final FieldName bytesPayloadsKey
            = FieldName.forField("bytesPayloads", "bytes_payloads");
}
