/*
 * Holds one shared FieldKey for registration_points, built from both spellings.
 */
package us.galbevio.sdk.lib;

final class RegistrationPointsKeys {

  static final FieldKey registrationPointsKey = FieldKey.of("registrationPoints","registration_points");

}
