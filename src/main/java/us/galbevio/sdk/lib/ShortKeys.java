/*
 * Holds six single-letter JSON keys, a through f, each given with one spelling only.
 */
package us.galbevio.sdk.lib;

final class ShortKeys {

    static final FieldKey keyA = FieldKey.of("a");

    static final FieldKey keyB = FieldKey.of("b");

    static final FieldKey keyC = FieldKey.of("c");

    static final FieldKey keyD = FieldKey.of("d");

    static final FieldKey keyE = FieldKey.of("e");

    static final FieldKey keyF = FieldKey.of("f");

}
