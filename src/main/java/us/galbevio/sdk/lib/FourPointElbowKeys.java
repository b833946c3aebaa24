/*
 * Keys for FourPointElbow's four fields in keyed output, each given as a camel-case and a
 * snake-case spelling.
 */
package us.galbevio.sdk.lib;

final class FourPointElbowKeys {
    static final FieldKey pipeDiameter = FieldKey.of("pipeDiameter", "pipe_diameter");

    static final FieldKey bendRadius = FieldKey.of("bendRadius", "bend_radius");

    static final FieldKey bendAngle = FieldKey.of("bendAngle", "bend_angle");

    static final FieldKey registrationPoints = FieldKey.of("registrationPoints", "registration_points");
}
