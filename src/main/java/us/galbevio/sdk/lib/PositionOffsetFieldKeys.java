/*
 * Name keys that PositionOffset hands to the writer in a(ddf).
 */
package us.galbevio.sdk.lib;

final class PositionOffsetFieldKeys {

    static final FieldKey revolutionsKey = FieldKey.of("revolutions");
    static final FieldKey offsetKey = FieldKey.of("offset");
}
