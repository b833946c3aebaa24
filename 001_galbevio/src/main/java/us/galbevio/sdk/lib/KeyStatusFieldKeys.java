package us.galbevio.sdk.lib;

/**
 * Builds the field-name keys once for KeyStatus.writeFields.
 */
final class KeyStatusFieldKeys {
    static final FieldKey statusKey = FieldKey.forField("status");
    static final FieldKey keyKey = FieldKey.forField("key");
    static final FieldKey debugKey = FieldKey.forField("debug");
}
