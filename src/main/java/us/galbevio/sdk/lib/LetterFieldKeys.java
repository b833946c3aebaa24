/*
 * Holds six field keys, each named by a single letter from a through f and reached as keyA to
 * keyF.
 */
package us.galbevio.sdk.lib;

final class LetterFieldKeys {
    static final FieldKey keyA = FieldKey.of("a");
    static final FieldKey keyB = FieldKey.of("b");
    static final FieldKey keyC = FieldKey.of("c");
    static final FieldKey keyD = FieldKey.of("d");
    static final FieldKey keyE = FieldKey.of("e");
    static final FieldKey keyF = FieldKey.of("f");
}
