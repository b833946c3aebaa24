/*
 * JSON field keys for LayoutMessage: each multi-word field is given its camelCase and its
 * snake_case spelling, while layout has a single name.
 */
package us.galbevio.sdk.lib;

final class LayoutFieldKeys
{
        static final FieldKey layoutVersionMajorKey = FieldKey.forNames("layoutVersionMajor", "layout_version_major");
        static final FieldKey layoutVersionMinorKey = FieldKey.forNames("layoutVersionMinor", "layout_version_minor");
        static final FieldKey layoutSerializationTypeKey = FieldKey.forNames("layoutSerializationType", "layout_serialization_type");
        static final FieldKey layoutKey = FieldKey.forName("layout");
}
