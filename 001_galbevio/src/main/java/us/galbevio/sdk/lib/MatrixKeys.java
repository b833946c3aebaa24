/*
 * Holds the JSON keys rows, cols, channels and values, each given only one name.
 */
package us.galbevio.sdk.lib;

final class MatrixKeys {
    static final FieldKey rows = FieldKey.forField("rows");
    static final FieldKey cols = FieldKey.forField("cols");
    static final FieldKey channels = FieldKey.forField("channels");
    static final FieldKey values = FieldKey.forField("values");
}
