/*
 * Holds the JSON keys that ConfigRequest.writeJsonTo uses for its nine fields; multi-word names
 * are passed in camelCase and snake_case, and one-word names once.
 */
package us.galbevio.sdk.lib;

final class ConfigRequestFields {

    /**
     * Declaration order has no effect on output, because writeJsonTo fixes the order itself.
     */
    static final FieldKey verifySettings = FieldKey.of("verifySettings", "verify_settings");
    static final FieldKey echo           = FieldKey.of("echo");
    static final FieldKey positionSource = FieldKey.of("positionSource", "position_source");
    static final FieldKey utSource       = FieldKey.of("utSource", "ut_source");

    static final FieldKey gates          = FieldKey.of("gates");
    static final FieldKey encoder        = FieldKey.of("encoder");
    static final FieldKey map            = FieldKey.of("map");
    static final FieldKey worldFrame     = FieldKey.of("worldFrame", "world_frame");

    static final FieldKey info           = FieldKey.of("info");

}
