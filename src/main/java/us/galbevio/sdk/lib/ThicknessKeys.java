/*
 * Holds JSON keys thicknessSamples, given one name only, and a, b and c, which the constants
 * paramA to paramC refer to.
 */
package us.galbevio.sdk.lib;

final class ThicknessKeys {
    static final FieldKey thicknessSamples = FieldKey.of("thicknessSamples");
    static final FieldKey paramA = FieldKey.of("a");
    static final FieldKey paramB = FieldKey.of("b");
    static final FieldKey paramC = FieldKey.of("c");
}
