/*
 * One key each for the names x, y and z.
 */
package us.galbevio.sdk.lib;

final class Vector3FieldKeys {

    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
    static final FieldKey zKey = FieldKey.of("z");
}
