/*
 * Defines six FieldKey constants, keyA through keyF, each built once at class load from a single
 * lowercase letter name.
 */
package us.galbevio.sdk.lib;

final class LetterFields {

    static final FieldKey keyA = FieldKey.forName("a");
    static final FieldKey keyB = FieldKey.forName("b");
    static final FieldKey keyC = FieldKey.forName("c");
    static final FieldKey keyD = FieldKey.forName("d");
    static final FieldKey keyE = FieldKey.forName("e");
    static final FieldKey keyF = FieldKey.forName("f");

}
