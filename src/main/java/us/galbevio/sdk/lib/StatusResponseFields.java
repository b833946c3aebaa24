/*
 * Holds the FieldKey constants for a status response: receive and transmit times, the same
 * nested-section names that ConfigRequestFields uses (echo, positionSource, utSource, gates,
 * encoder, map, worldFrame, info), and an error key. They are separate constants from those in
 * ConfigRequestFields even where the names match.
 */
package us.galbevio.sdk.lib;

final class StatusResponseFields {

    static final FieldKey rxTime = FieldKey.of("rxTime", "rx_time");
    static final FieldKey txTime = FieldKey.of("txTime", "tx_time");

    static final FieldKey echo           = FieldKey.of("echo");
    static final FieldKey positionSource = FieldKey.of("positionSource", "position_source");
    static final FieldKey utSource       = FieldKey.of("utSource", "ut_source");
    static final FieldKey gates          = FieldKey.of("gates");
    static final FieldKey encoder        = FieldKey.of("encoder");
    static final FieldKey map            = FieldKey.of("map");

    static final FieldKey worldFrame     = FieldKey.of("worldFrame", "world_frame");

    static final FieldKey info           = FieldKey.of("info");

    static final FieldKey error          = FieldKey.of("error");

}
