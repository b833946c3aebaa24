/*
 * Field keys for GpsLocation's keyed output. Single-word fields use one name, while the two-word
 * accuracy and floor fields are registered with both camelCase and underscore spellings.
 */
package us.galbevio.sdk.lib;

final class GpsLocationKeys {
    final static FieldKey latitudeKey = FieldKey.forName("latitude");
    final static FieldKey longitudeKey = FieldKey.forName("longitude");
    final static FieldKey altitudeKey = FieldKey.forName("altitude");
    final static FieldKey horizontalAccuracyKey = FieldKey.forNames("horizontalAccuracy", "horizontal_accuracy");
    final static FieldKey verticalAccuracyKey = FieldKey.forNames("verticalAccuracy", "vertical_accuracy");
    final static FieldKey buildingFloorKey = FieldKey.forNames("buildingFloor", "building_floor");
}
