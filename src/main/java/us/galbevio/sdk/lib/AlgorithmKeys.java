/*
 * Holds the JSON keys for algorithm settings. The two-name keys carry camel-case and underscore
 * forms, such as acfMinRatio and acf_min_ratio.
 */
package us.galbevio.sdk.lib;

final class AlgorithmKeys {
    static final FieldKey acfMinRatio = FieldKey.of("acfMinRatio", "acf_min_ratio");
    static final FieldKey algorithm = FieldKey.of("algorithm");
    static final FieldKey mockFunction = FieldKey.of("mockFunction", "mock_function");
    static final FieldKey isRelative = FieldKey.of("isRelative", "is_relative");
    /**
     * The constant names paramA to paramC stand for keys named just a, b and c.
     */
    static final FieldKey paramA = FieldKey.of("a");
    static final FieldKey paramB = FieldKey.of("b");
    static final FieldKey paramC = FieldKey.of("c");
    static final FieldKey acf = FieldKey.of("acf");
}
