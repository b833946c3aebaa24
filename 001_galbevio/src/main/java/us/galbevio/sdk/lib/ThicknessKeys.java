/*
 * Holds JSON keys thicknessSamples, given one name only, and a, b and c, which the constants
 * paramA to paramC refer to.
 */
package us.galbevio.sdk.lib;

final class ThicknessKeys {
    static final FieldKey thicknessSamples = FieldKey.forField("thicknessSamples");
    static final FieldKey paramA = FieldKey.forField("a");
    static final FieldKey paramB = FieldKey.forField("b");
    static final FieldKey paramC = FieldKey.forField("c");
}
