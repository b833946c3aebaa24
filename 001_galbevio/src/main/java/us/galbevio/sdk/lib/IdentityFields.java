/*
 * Holds field-name keys for name and family, each with one spelling.
 */
package us.galbevio.sdk.lib;

final class IdentityFields {

    // name
    static final FieldName nameKey = FieldName.of("name");

    // family
    static final FieldName familyKey = FieldName.of("family");

}
