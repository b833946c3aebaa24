/*
 * Holds the field keys ThresholdSettings writes in writeTo(FieldWriter), each giving the camelCase
 * name and its snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class ThresholdSettingsFieldKeys {

    static final FieldKey distanceThresholdKey = FieldKey.of("distanceThreshold", "distance_threshold");
    static final FieldKey angleThresholdKey = FieldKey.of("angleThreshold", "angle_threshold");
    static final FieldKey minAcceptedDataKey = FieldKey.of("minAcceptedData", "min_accepted_data");
    static final FieldKey maxAcceptedDataKey = FieldKey.of("maxAcceptedData", "max_accepted_data");
}
