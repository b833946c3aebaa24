/*
 * Holds the JSON keys that CellIndex.writeJsonTo uses for row, col and index.
 */
package us.galbevio.sdk.lib;

final class CellIndexFields {

    static final FieldKey row   = FieldKey.of("row");
    static final FieldKey col   = FieldKey.of("col");
    static final FieldKey index = FieldKey.of("index");

}
