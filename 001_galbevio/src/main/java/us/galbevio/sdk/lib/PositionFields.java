/*
 * Defines the JSON keys for position values; only angularDistance passes a second, underscore
 * spelling, and the other five use a single name.
 */
package us.galbevio.sdk.lib;

final class PositionFields {


    static final FieldKey x = FieldKey.forField("x");

    static final FieldKey y = FieldKey.forField("y");

    static final FieldKey theta = FieldKey.forField("theta");

    static final FieldKey distance = FieldKey.forField("distance");

    static final FieldKey angularDistance = FieldKey.forField("angularDistance", "angular_distance");

    static final FieldKey xyz = FieldKey.forField("xyz");

}
