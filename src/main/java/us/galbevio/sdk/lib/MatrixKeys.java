/*
 * Holds the JSON keys rows, cols, channels and values, each given only one name.
 */
package us.galbevio.sdk.lib;

final class MatrixKeys {
    static final FieldKey rows = FieldKey.of("rows");
    static final FieldKey cols = FieldKey.of("cols");
    static final FieldKey channels = FieldKey.of("channels");
    static final FieldKey values = FieldKey.of("values");
}
