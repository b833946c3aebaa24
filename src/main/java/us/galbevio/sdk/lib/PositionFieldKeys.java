/*
 * FieldKey constants for three position fields, each given camelCase and snake_case names.
 */
package us.galbevio.sdk.lib;

final class PositionFieldKeys {
    static final FieldKey refPos = FieldKey.of("refPos", "ref_pos");
    static final FieldKey maxPos = FieldKey.of("maxPos", "max_pos");
    static final FieldKey maxVal = FieldKey.of("maxVal", "max_val");
}
