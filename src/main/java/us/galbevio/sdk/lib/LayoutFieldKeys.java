/*
 * JSON field keys for LayoutMessage: each multi-word field is given its camelCase and its
 * snake_case spelling, while layout has a single name.
 */
package us.galbevio.sdk.lib;

final class LayoutFieldKeys
{
        static final FieldKey layoutVersionMajorKey = FieldKey.of("layoutVersionMajor", "layout_version_major");
        static final FieldKey layoutVersionMinorKey = FieldKey.of("layoutVersionMinor", "layout_version_minor");
        static final FieldKey layoutSerializationTypeKey = FieldKey.of("layoutSerializationType", "layout_serialization_type");
        static final FieldKey layoutKey = FieldKey.of("layout");
}
