/*
 * Holds the FieldKey that writeTo(FieldWriter) uses for registration_points.
 */
package us.galbevio.sdk.lib;

final class RegistrationPointsFieldKeys {

  static final FieldKey registrationPointsKey = FieldKey.forNames("registrationPoints","registration_points");

}
