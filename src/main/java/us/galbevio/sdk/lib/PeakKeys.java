/*
 * Holds JSON keys for reference position, maximum position and maximum value, in camel-case and
 * underscore forms.
 */
package us.galbevio.sdk.lib;

final class PeakKeys {
    static final FieldKey refPos = FieldKey.of("refPos", "ref_pos");
    static final FieldKey maxPos = FieldKey.of("maxPos", "max_pos");
    static final FieldKey maxVal = FieldKey.of("maxVal", "max_val");
}
