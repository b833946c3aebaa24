package us.galbevio.sdk.lib;

/**
 * Builds the field-name keys once for KeyStatus.writeFields.
 */
final class KeyStatusFieldKeys {
    static final FieldKey statusKey = FieldKey.of("status");
    static final FieldKey keyKey = FieldKey.of("key");
    static final FieldKey debugKey = FieldKey.of("debug");
}
