/*
 * Defines the FieldKey constants for the GPS-named fields as package-private statics built once at
 * class load. The two accuracy keys take both a camelCase and a snake_case name, and all others
 * take one name.
 */
package us.galbevio.sdk.lib;

final class GpsFields {

    static final FieldKey latitude = FieldKey.forName("latitude");
    static final FieldKey longitude = FieldKey.forName("longitude");
    static final FieldKey timestamp = FieldKey.forName("timestamp");
    static final FieldKey altitude = FieldKey.forName("altitude");
    static final FieldKey heading = FieldKey.forName("heading");
    static final FieldKey horizontalAccuracy = FieldKey.forNames("horizontalAccuracy", "horizontal_accuracy");
    static final FieldKey verticalAccuracy = FieldKey.forNames("verticalAccuracy", "vertical_accuracy");

}
