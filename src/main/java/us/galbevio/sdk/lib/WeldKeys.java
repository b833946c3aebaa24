/*
 * Key for Weld's nested registration points, spelled in camel-case and snake-case.
 */
package us.galbevio.sdk.lib;

final class WeldKeys {
    static final FieldKey registrationPoints = FieldKey.of("registrationPoints", "registration_points");
}
