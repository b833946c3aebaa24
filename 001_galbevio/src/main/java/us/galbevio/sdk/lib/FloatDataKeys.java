package us.galbevio.sdk.lib;

/**
 * Field keys for FloatData
 */
final class FloatDataKeys {
    static final FieldName float1Key = FieldName.forField("float1", "float_1");
    static final FieldName float2Key = FieldName.forField("float2", "float_2");
    static final FieldName float3Key = FieldName.forField("float3", "float_3");
    static final FieldName float4Key = FieldName.forField("float4", "float_4");
    static final FieldName float5Key = FieldName.forField("float5", "float_5");
    static final FieldName float6Key = FieldName.forField("float6", "float_6");
    static final FieldName float7Key = FieldName.forField("float7", "float_7");
    static final FieldName float8Key = FieldName.forField("float8", "float_8");
    static final FieldName data1Key = FieldName.forField("data1", "data_1");
    static final FieldName data2Key = FieldName.forField("data2", "data_2");
    static final FieldName data3Key = FieldName.forField("data3", "data_3");
    static final FieldName data4Key = FieldName.forField("data4", "data_4");
    static final FieldName data5Key = FieldName.forField("data5", "data_5");
    static final FieldName data6Key = FieldName.forField("data6", "data_6");
    static final FieldName data7Key = FieldName.forField("data7", "data_7");
    static final FieldName data8Key = FieldName.forField("data8", "data_8");
}
