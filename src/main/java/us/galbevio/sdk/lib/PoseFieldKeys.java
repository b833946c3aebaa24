/*
 * Holds the field keys for pose values; angularDistance is the only one given a second, snake_case
 * spelling.
 */
package us.galbevio.sdk.lib;

final class PoseFieldKeys {

    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
    static final FieldKey thetaKey = FieldKey.of("theta");
    static final FieldKey distanceKey = FieldKey.of("distance");
    static final FieldKey angularDistanceKey = FieldKey.of("angularDistance", "angular_distance");
    static final FieldKey xyzKey = FieldKey.of("xyz");
}
