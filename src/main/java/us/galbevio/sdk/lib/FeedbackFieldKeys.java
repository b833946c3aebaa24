/*
 * Supplies the keys that FeedbackMessage.writeTo(FieldWriter) uses to name its sixteen fields, one
 * key per float and payload field. Each key is built from two spellings, a joined one and an
 * underscored one; which one a writer uses is decided inside FieldKey.
 */
package us.galbevio.sdk.lib;

final class FeedbackFieldKeys {

    static final FieldKey float1Key = FieldKey.of("float1", "float_1");

    static final FieldKey float2Key = FieldKey.of("float2", "float_2");

    static final FieldKey float3Key = FieldKey.of("float3", "float_3");

    static final FieldKey float4Key = FieldKey.of("float4", "float_4");

    static final FieldKey float5Key = FieldKey.of("float5", "float_5");

    static final FieldKey float6Key = FieldKey.of("float6", "float_6");

    static final FieldKey float7Key = FieldKey.of("float7", "float_7");

    static final FieldKey float8Key = FieldKey.of("float8", "float_8");

    static final FieldKey data1Key = FieldKey.of("data1", "data_1");

    static final FieldKey data2Key = FieldKey.of("data2", "data_2");

    static final FieldKey data3Key = FieldKey.of("data3", "data_3");

    static final FieldKey data4Key = FieldKey.of("data4", "data_4");

    static final FieldKey data5Key = FieldKey.of("data5", "data_5");

    static final FieldKey data6Key = FieldKey.of("data6", "data_6");

    static final FieldKey data7Key = FieldKey.of("data7", "data_7");

    static final FieldKey data8Key = FieldKey.of("data8", "data_8");

}
