/*
 * Holds JSON keys for reference position, maximum position and maximum value, in camel-case and
 * underscore forms.
 */
package us.galbevio.sdk.lib;

final class PeakKeys {
    static final FieldKey refPos = FieldKey.forField("refPos", "ref_pos");
    static final FieldKey maxPos = FieldKey.forField("maxPos", "max_pos");
    static final FieldKey maxVal = FieldKey.forField("maxVal", "max_val");
}
