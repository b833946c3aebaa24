/*
 * Holds the JSON keys for algorithm settings. The two-name keys carry camel-case and underscore
 * forms, such as acfMinRatio and acf_min_ratio.
 */
package us.galbevio.sdk.lib;

final class AlgorithmKeys {
    static final FieldKey acfMinRatio = FieldKey.forField("acfMinRatio", "acf_min_ratio");
    static final FieldKey algorithm = FieldKey.forField("algorithm");
    static final FieldKey mockFunction = FieldKey.forField("mockFunction", "mock_function");
    static final FieldKey isRelative = FieldKey.forField("isRelative", "is_relative");
    /**
     * The constant names paramA to paramC stand for keys named just a, b and c.
     */
    static final FieldKey paramA = FieldKey.forField("a");
    static final FieldKey paramB = FieldKey.forField("b");
    static final FieldKey paramC = FieldKey.forField("c");
    static final FieldKey acf = FieldKey.forField("acf");
}
