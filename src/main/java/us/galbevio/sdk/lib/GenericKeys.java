/*
 * Key for Generic's one field, in camel-case and snake-case spellings.
 */
package us.galbevio.sdk.lib;

final class GenericKeys {
    static final FieldKey registrationPoints = FieldKey.of("registrationPoints", "registration_points");
}
