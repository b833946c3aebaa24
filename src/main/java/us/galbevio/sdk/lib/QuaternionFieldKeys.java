/*
 * One key each for the names w, x, y and z.
 */
package us.galbevio.sdk.lib;

final class QuaternionFieldKeys {

    static final FieldKey wKey = FieldKey.of("w");
    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
    static final FieldKey zKey = FieldKey.of("z");
}
