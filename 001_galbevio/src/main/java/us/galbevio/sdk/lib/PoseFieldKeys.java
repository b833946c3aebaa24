/*
 * Holds the field keys for pose values; angularDistance is the only one given a second, snake_case
 * spelling.
 */
package us.galbevio.sdk.lib;

final class PoseFieldKeys {

    static final cjk xKey = cjk.a("x");
    static final cjk yKey = cjk.a("y");
    static final cjk thetaKey = cjk.a("theta");
    static final cjk distanceKey = cjk.a("distance");
    static final cjk angularDistanceKey = cjk.a("angularDistance", "angular_distance");
    static final cjk xyzKey = cjk.a("xyz");
}
