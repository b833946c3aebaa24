/*
 * Defines the JSON keys for position values; only angularDistance passes a second, underscore
 * spelling, and the other five use a single name.
 */
package us.galbevio.sdk.lib;

final class PositionFields {


    static final FieldKey x = FieldKey.of("x");

    static final FieldKey y = FieldKey.of("y");

    static final FieldKey theta = FieldKey.of("theta");

    static final FieldKey distance = FieldKey.of("distance");

    static final FieldKey angularDistance = FieldKey.of("angularDistance", "angular_distance");

    static final FieldKey xyz = FieldKey.of("xyz");

}
