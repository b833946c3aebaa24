/*
 * Defines the FieldKey constants for the GPS-named fields as package-private statics built once at
 * class load. The two accuracy keys take both a camelCase and a snake_case name, and all others
 * take one name.
 */
package us.galbevio.sdk.lib;

final class GpsFields {

    static final FieldKey latitude = FieldKey.of("latitude");
    static final FieldKey longitude = FieldKey.of("longitude");
    static final FieldKey timestamp = FieldKey.of("timestamp");
    static final FieldKey altitude = FieldKey.of("altitude");
    static final FieldKey heading = FieldKey.of("heading");
    static final FieldKey horizontalAccuracy = FieldKey.of("horizontalAccuracy", "horizontal_accuracy");
    static final FieldKey verticalAccuracy = FieldKey.of("verticalAccuracy", "vertical_accuracy");

}
