/*
 * Holds the FieldKey that writeTo(FieldWriter) uses for registration_points.
 */
package us.galbevio.sdk.lib;

final class RegistrationPointsFieldKeys {

  static final FieldKey registrationPointsKey = FieldKey.of("registrationPoints","registration_points");

}
