/*
 * Holds the FieldKey constants for an algorithm configuration: position and ut sources, gate and
 * map algorithms, encoder, world frame and the active map, with snake_case spellings for the
 * multi-word names.
 */
package us.galbevio.sdk.lib;

final class AlgorithmConfigFields {

    static final FieldKey positionSource  = FieldKey.of("positionSource", "position_source");
    static final FieldKey utSource        = FieldKey.of("utSource", "ut_source");
    static final FieldKey gateAlgorithm   = FieldKey.of("gateAlgorithm", "gate_algorithm");
    static final FieldKey encoder         = FieldKey.of("encoder");
    static final FieldKey mapAlgorithm    = FieldKey.of("mapAlgorithm", "map_algorithm");

    static final FieldKey worldFrame      = FieldKey.of("worldFrame", "world_frame");

    static final FieldKey activeMap       = FieldKey.of("activeMap", "active_map");

}
