/*
 * Holds the field-name keys LayoutMessage passes to StructuredWriter; three carry both a
 * camel-case and a snake-case spelling, while layout has one.
 */
package us.galbevio.sdk.lib;

final class LayoutFields {

    // layout_version_major
    static final FieldKey versionMajorKey = FieldKey.of("layoutVersionMajor", "layout_version_major");

    // layout_version_minor
    static final FieldKey versionMinorKey = FieldKey.of("layoutVersionMinor", "layout_version_minor");

    // layout_serialization_type
    static final FieldKey serializationTypeKey = FieldKey.of("layoutSerializationType", "layout_serialization_type");

    // layout
    static final FieldKey layoutKey = FieldKey.of("layout");

}
