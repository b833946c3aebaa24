/*
 * JSON field keys for name and family, each with one spelling.
 */
package us.galbevio.sdk.lib;

final class NameFamilyKeys
{
        static final FieldKey nameKey = FieldKey.of("name");
        static final FieldKey familyKey = FieldKey.of("family");
}
