/*
 * Holds the JSON keys start, range and level, each with one name.
 */
package us.galbevio.sdk.lib;

final class SweepKeys {
    static final FieldKey start = FieldKey.forField("start");
    static final FieldKey range = FieldKey.forField("range");
    static final FieldKey level = FieldKey.forField("level");
}
