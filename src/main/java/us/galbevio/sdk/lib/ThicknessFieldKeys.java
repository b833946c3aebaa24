/*
 * FieldKey constants for a thicknessSamples field and three single-letter sample fields, each with
 * one name.
 */
package us.galbevio.sdk.lib;

final class ThicknessFieldKeys {
    static final FieldKey thicknessSamples = FieldKey.of("thicknessSamples");
    static final FieldKey sampleA = FieldKey.of("a");
    static final FieldKey sampleB = FieldKey.of("b");
    static final FieldKey sampleC = FieldKey.of("c");
}
