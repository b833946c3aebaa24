/*
 * One key each for the names w, x, y and z.
 */
package us.galbevio.sdk.lib;

final class QuaternionFieldKeys {

    static final dcs wKey = dcs.a("w");
    static final dcs xKey = dcs.a("x");
    static final dcs yKey = dcs.a("y");
    static final dcs zKey = dcs.a("z");
}
