/*
 * Supplies the single-spelling keys that HighResPosition.writeTo(FieldWriter) uses to name its
 * two fields.
 */
package us.galbevio.sdk.lib;

final class HighResPositionKeys {

    /**
     * Optional int64 revolutions = 1;
     */
    static final FieldKey revolutionsKey = FieldKey.of("revolutions");

    /**
     * Optional float offset = 2;
     */
    static final FieldKey offsetKey = FieldKey.of("offset");

}
