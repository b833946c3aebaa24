/*
 * One key each for the names x, y and z.
 */
package us.galbevio.sdk.lib;

final class Vector3FieldKeys {

    static final dcs xKey = dcs.a("x");
    static final dcs yKey = dcs.a("y");
    static final dcs zKey = dcs.a("z");
}
