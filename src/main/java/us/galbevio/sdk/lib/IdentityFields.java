/*
 * Holds field-name keys for name and family, each with one spelling.
 */
package us.galbevio.sdk.lib;

final class IdentityFields {

    // name
    static final FieldKey nameKey = FieldKey.of("name");

    // family
    static final FieldKey familyKey = FieldKey.of("family");

}
