/*
 * Field keys for GpsLocation's keyed output. Single-word fields use one name, while the two-word
 * accuracy and floor fields are registered with both camelCase and underscore spellings.
 */
package us.galbevio.sdk.lib;

final class GpsLocationKeys {
    final static FieldKey latitudeKey = FieldKey.of("latitude");
    final static FieldKey longitudeKey = FieldKey.of("longitude");
    final static FieldKey altitudeKey = FieldKey.of("altitude");
    final static FieldKey horizontalAccuracyKey = FieldKey.of("horizontalAccuracy", "horizontal_accuracy");
    final static FieldKey verticalAccuracyKey = FieldKey.of("verticalAccuracy", "vertical_accuracy");
    final static FieldKey buildingFloorKey = FieldKey.of("buildingFloor", "building_floor");
}
