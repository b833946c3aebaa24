/*
 * Defines six FieldKey constants, keyA through keyF, each built once at class load from a single
 * lowercase letter name.
 */
package us.galbevio.sdk.lib;

final class LetterFields {

    static final FieldKey keyA = FieldKey.of("a");
    static final FieldKey keyB = FieldKey.of("b");
    static final FieldKey keyC = FieldKey.of("c");
    static final FieldKey keyD = FieldKey.of("d");
    static final FieldKey keyE = FieldKey.of("e");
    static final FieldKey keyF = FieldKey.of("f");

}
