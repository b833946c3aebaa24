/*
 * Holds the JSON keys start, range and level, each with one name.
 */
package us.galbevio.sdk.lib;

final class SweepKeys {
    static final FieldKey start = FieldKey.of("start");
    static final FieldKey range = FieldKey.of("range");
    static final FieldKey level = FieldKey.of("level");
}
