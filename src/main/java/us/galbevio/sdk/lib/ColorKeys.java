/*
 * Holds four shared FieldKey constants, built once when the class loads from the one-letter names
 * r, g, b and a.
 */
package us.galbevio.sdk.lib;

/**
 * Field keys for Color
 */
final class ColorKeys {
    static final FieldKey redKey = FieldKey.of("r");
    static final FieldKey greenKey = FieldKey.of("g");
    static final FieldKey blueKey = FieldKey.of("b");
    static final FieldKey alphaKey = FieldKey.of("a");
}
